// Stand-in for a shrunk media-library scorer used to rank decoders.
package t2;

public interface Scorer {
    int score(Object value);
}
