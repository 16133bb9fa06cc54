// Stand-in for kotlin.Result as the shrunk build names it: a boxed value, or a k_2 failure.
package bj;

public final class l_2 implements java.io.Serializable {
    public final Object a;

    public l_2(Object value) {
        this.a = value;
    }

    /** Result.exceptionOrNull: the failure's error, or null for a success. */
    public static Throwable b(Object value) {
        if (value instanceof k_2) {
            return ((k_2) value).a;
        }
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
