// Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons as the shrunk build names it.
package hj;

public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
