/*
 * Two queries about a stream: its duration in microseconds and whether it can be sought.
 */
package seek;

/**
 * Maps seek positions of a stream; -9223372036854775807L marks an unknown duration.
 */
public interface SeekMap {
    long getDurationUs();

    boolean isSeekable();
}
