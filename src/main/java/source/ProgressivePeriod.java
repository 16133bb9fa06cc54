/*
 * Holds a progressive period's seek map, duration and stream flags. durationUs starts at the
 * unknown-duration marker that SeekMap names, and dataType starts at 1. maybeFinishPrepare sets
 * prepared once a seek map exists, and does nothing afterwards or while seekMap is null.
 */
package source;

import seek.SeekMap;

/**
 * A period of a progressive stream, prepared once its seek map is known.
 */
public final class ProgressivePeriod {
    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }

    public final Listener listener;
    public SeekMap seekMap;
    /** Headers of a stream that can only be played through, such as an ICY live stream. */
    public Object streamHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean live;
    public int dataType = 1;
    public boolean prepared;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    public void maybeFinishPrepare() {
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }
}
