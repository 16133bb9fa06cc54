// Stand-in for a shrunk library value.
package p2;

public final class Value {
}
