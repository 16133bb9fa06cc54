/*
 * checkArgument throws an IllegalArgumentException with no message when its condition is false.
 */
package util;

public final class Preconditions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
