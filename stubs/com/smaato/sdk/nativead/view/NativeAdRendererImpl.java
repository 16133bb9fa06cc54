// Stand-in for Smaato's native ad renderer: keeps the view of the last click handed to it.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class NativeAdRendererImpl {
    public View lastClick;

    public static void b(NativeAdRendererImpl target, View view) {
        target.lastClick = view;
    }
}
