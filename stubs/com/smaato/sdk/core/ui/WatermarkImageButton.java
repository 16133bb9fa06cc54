// Stand-in for Smaato's watermark button: takes the click handed to it.
package com.smaato.sdk.core.ui;

import android.view.View;

public class WatermarkImageButton {
    public static void a(WatermarkImageButton target, View view) {
    }
}
