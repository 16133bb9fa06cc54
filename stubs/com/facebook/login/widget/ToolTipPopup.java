// Stand-in for Facebook's login tooltip: takes the click handed to it.
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void b(ToolTipPopup target, View view) {
    }
}
