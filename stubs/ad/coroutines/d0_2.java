// Stand-in for kotlinx.coroutines.CoroutineScope as the shrunk build names it.
package ad.coroutines;

public interface d0_2 extends kotlinx.coroutines.CoroutineScope {
}
