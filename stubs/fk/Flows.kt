// Stand-ins for kotlinx.coroutines.flow as the shrunk build names it (SharedFlow a1_2, StateFlow
// m1_2, their mutable forms o1_2 and d1_2, the read-only views y0 and x0, and the factories r_2);
// each hands on to the served kotlinx flow.
package fk

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface a1_2 : SharedFlow<Any?>

interface m1_2 : StateFlow<Any?>, a1_2

class o1_2(val flow: MutableStateFlow<Any?>) : m1_2, StateFlow<Any?> by flow {
    /** updateState: a null expected value sets the new one, otherwise it is a compare-and-set. */
    fun k(expected: Any?, value: Any?): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected, value)
    }
}

class d1_2(val flow: MutableSharedFlow<Any?>) : a1_2, MutableSharedFlow<Any?> by flow

class y0(flow: m1_2) : m1_2, StateFlow<Any?> by flow

class x0(flow: a1_2) : a1_2, SharedFlow<Any?> by flow

object r_2 {
    @JvmStatic
    fun c(initial: Any?) = o1_2(MutableStateFlow(initial))

    /** MutableSharedFlow(replay, extraBufferCapacity); mask 7 means all three took their defaults. */
    @JvmStatic
    fun b(replay: Int, extraBufferCapacity: Int, defaultsMask: Int) = d1_2(MutableSharedFlow(replay, extraBufferCapacity))
}
