// Stand-in for kotlin.jvm.functions.Function0 as the shrunk build names it.
package rj;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
