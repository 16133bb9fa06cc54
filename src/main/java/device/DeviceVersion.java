package device;

import android.os.Build;

/**
 * The device's SDK level.
 */
public final class DeviceVersion {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
}
