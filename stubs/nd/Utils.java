// Stand-in for a shrunk media-library utility class.
package nd;

public final class Utils {
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
