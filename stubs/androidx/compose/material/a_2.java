// Stand-in for the shrunk Kotlin string-builder helpers: each joins its parts in order.
package androidx.compose.material;

public final class a_2 {
    public static String G(String a, Object b) {
        return a + b;
    }

    public static String H(String a, String b, String c) {
        return a + b + c;
    }

    public static String v(String a, String b) {
        return a + b;
    }
}
