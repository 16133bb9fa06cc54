// Stand-in for kotlin.jvm.functions.Function2 as the shrunk build names it.
package rj;

public interface f extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
