/*
 * checkState throws an IllegalStateException with no message when its condition is false.
 */
package util;

public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
