/*
 * sdkInt is read once when the class loads. Because it is not final, it can be reassigned.
 */
package app.util;

import android.os.Build;

public final class DeviceVersion {
    /** The device's API level. */
    public static int sdkInt = Build.VERSION.SDK_INT;
}
