// Stand-in for Mintegral's web component view: takes the click handed to it.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public static void a(ComponentWebView target, View view) {
    }
}
