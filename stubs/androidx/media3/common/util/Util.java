// Stand-in for media3's Util: value clamping.
package androidx.media3.common.util;

public final class Util {
    /** Clamps value to the range min..max. */
    public static long k(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
