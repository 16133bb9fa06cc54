// Stand-in for Material's TextInputLayout: its end icon (d.h_3) and its edit text frame (e).
package com.google.android.material.textfield;

import android.view.View;

public class TextInputLayout {
    public static final class EndLayout {
        public final View h_3;

        public EndLayout(View endIconView) {
            this.h_3 = endIconView;
        }
    }

    public final EndLayout d;
    public final View e;

    public TextInputLayout(View endIconView, View editTextFrame) {
        this.d = new EndLayout(endIconView);
        this.e = editTextFrame;
    }
}
