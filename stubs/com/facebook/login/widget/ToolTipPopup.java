// Stand-in for Facebook's login tooltip: keeps the view of the last click handed to it.
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public View lastClick;

    public static void b(ToolTipPopup target, View view) {
        target.lastClick = view;
    }
}
