// Stand-in for media3's Util: the SDK level and value clamping.
package androidx.media3.common.util;

import android.os.Build;

public final class Util {
    public static final int a = Build.VERSION.SDK_INT;

    /** Clamps value to the range min..max. */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
