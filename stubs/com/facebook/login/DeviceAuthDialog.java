// Stand-in for Facebook's device login dialog: keeps the view of the last click handed to it.
package com.facebook.login;

import android.view.View;

public class DeviceAuthDialog {
    public View lastClick;

    public static void e(DeviceAuthDialog target, View view) {
        target.lastClick = view;
    }
}
