package util;

import android.os.Build;

public final class DeviceVersion {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
