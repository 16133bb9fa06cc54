// Stand-in for kotlin.Result as the shrunk build names it (Java can't call Result's box-impl and
// exceptionOrNull-impl): a boxed value, or a kotlin.Result.Failure.
package bj;

public final class l_2 implements java.io.Serializable {
    public final Object a;

    public l_2(Object value) {
        this.a = value;
    }

    /** Result.exceptionOrNull: the failure's error, or null for a success. */
    public static Throwable b(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
