// Stand-in for kotlinx.coroutines.Dispatchers as the shrunk build names it: a is Default.
package ad.coroutines;

public final class p0_2 {
    public static final jk.e_2 a = jk.e_2.c;
}
