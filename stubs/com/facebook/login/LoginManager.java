// Stand-in for Facebook's login manager: records the last login-status result handed to it.
package com.facebook.login;

import android.os.Bundle;
import com.facebook.LoginStatusCallback;

public class LoginManager {
    public static Object[] last;

    public static void c(String loggerRef, LoginLogger logger, LoginStatusCallback callback, String toolTipMode, Bundle result) {
        last = new Object[] {loggerRef, logger, callback, toolTipMode, result};
    }
}
