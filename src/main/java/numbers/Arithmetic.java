/*
 * Rounds integer division up for positive operands, so (7 + 2 - 1) / 2 gives 4.
 */
package numbers;

public final class Arithmetic {
    /** Division rounded up, for positive operands. */
    public static int ceilDivide(int numerator, int denominator) {
        return (numerator + denominator - 1) / denominator;
    }
}
