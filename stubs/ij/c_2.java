// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl as the shrunk build names it; hands on to it.
package ij;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements gj.d_2 {
    public c_2(gj.d_2 completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
