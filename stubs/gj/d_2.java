// Stand-in for kotlin.coroutines.Continuation as the shrunk build names it.
package gj;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
