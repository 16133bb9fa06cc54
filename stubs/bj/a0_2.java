// Stand-in for kotlin.Unit as the shrunk build names it: the one unit value.
package bj;

public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
