// Stand-in for Mintegral's sound toggle image: takes the click handed to it.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class SoundImageView {
    public static void b(SoundImageView target, View view) {
    }
}
