// Stand-in for Mintegral's web component view: keeps the view of the last click handed to it.
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

public class ComponentWebView {
    public View lastClick;

    public static void a(ComponentWebView target, View view) {
        target.lastClick = view;
    }
}
