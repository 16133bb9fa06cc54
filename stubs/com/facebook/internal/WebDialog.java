// Stand-in for Facebook's web dialog: takes the click handed to it.
package com.facebook.internal;

import android.view.View;

public class WebDialog {
    public static void c(WebDialog target, View view) {
    }
}
