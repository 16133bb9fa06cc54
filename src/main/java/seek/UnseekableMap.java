/*
 * Returns the duration it was built with, including the unknown-duration marker, and reports the
 * stream as not seekable whatever that duration is.
 */
package seek;

/**
 * A seek map for a stream that cannot be sought, with a known or unknown duration.
 */
public final class UnseekableMap implements SeekMap {
    public final long durationUs;

    public UnseekableMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
