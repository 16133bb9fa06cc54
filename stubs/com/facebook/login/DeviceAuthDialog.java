// Stand-in for Facebook's device login dialog: takes the click handed to it.
package com.facebook.login;

import android.view.View;

public class DeviceAuthDialog {
    public static void e(DeviceAuthDialog target, View view) {
    }
}
