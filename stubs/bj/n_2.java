// Stand-in for kotlin.Lazy as the shrunk build names it.
package bj;

public interface n_2 extends kotlin.Lazy<Object> {
}
