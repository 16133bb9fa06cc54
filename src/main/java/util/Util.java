/*
 * Time conversion helper whose division truncates toward zero, so 1999 gives 1 and -1999 gives -1.
 */
package util;

public final class Util {
    /** Microseconds to milliseconds; the unset marker (Long.MIN_VALUE + 1) and the end marker stay as they are. */
    public static long usToMs(long timeUs) {
        return timeUs == Long.MIN_VALUE + 1 || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
