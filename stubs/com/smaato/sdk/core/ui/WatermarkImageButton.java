// Stand-in for Smaato's watermark button: keeps the view of the last click handed to it.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    public View lastClick;

    public static void a(WatermarkImageButton target, View view) {
        target.lastClick = view;
    }
}
