// Stand-in for Facebook's web dialog: keeps the view of the last click handed to it.
package com.facebook.internal;

import android.view.View;

public class WebDialog {
    public View lastClick;

    public static void c(WebDialog target, View view) {
        target.lastClick = view;
    }
}
