// Stand-in for the shrunk Kotlin helper that takes a result nobody reads.
package androidx.media3.extractor;

public final class a_2 {
    public static void w(Object result) {
    }
}
