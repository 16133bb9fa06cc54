package extractor;

/** Maps stream times to seek positions. */
public interface SeekMap {
}
