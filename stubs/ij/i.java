// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the shrunk build names it; hands on to it.
package ij;

public abstract class i extends kotlin.coroutines.jvm.internal.SuspendLambda implements gj.d_2 {
    public i(int arity, gj.d_2 completion) {
        super(arity, completion);
    }

    public abstract gj.d_2 create(Object value, gj.d_2 completion);
}
