package util;

import android.os.Build;

public final class Util {
    public static final int SDK_VERSION = Build.VERSION.SDK_INT;

    /** Microseconds to milliseconds; the unset marker (Long.MIN_VALUE + 1) and the end marker stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
