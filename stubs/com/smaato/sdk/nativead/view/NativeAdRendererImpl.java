// Stand-in for Smaato's native ad renderer: takes the click handed to it.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    public static void b(NativeAdRendererImpl target, View view) {
    }
}
