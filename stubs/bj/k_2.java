// Stand-in for kotlin.Result.Failure as the shrunk build names it: a failed result holding its error.
package bj;

public final class k_2 implements java.io.Serializable {
    public final Throwable a;

    public k_2(Throwable exception) {
        this.a = exception;
    }
}
