// Stand-in for Mintegral's sound toggle image: keeps the view of the last click handed to it.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

public class SoundImageView {
    public View lastClick;

    public static void b(SoundImageView target, View view) {
        target.lastClick = view;
    }
}
