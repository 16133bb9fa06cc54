// Stand-in for a shrunk library value mapper.
package p2;

public final class ValueMapper {
}
