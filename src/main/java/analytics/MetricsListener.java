/*
 * Mutable holder for a pending playback error plus frame and I/O error counters, all public.
 */
package analytics;

import player.PlaybackError;

/** Collects playback metrics that the player's events report. */
public class MetricsListener {
    public PlaybackError pendingError;
    public int droppedFrames;
    public int playedFrames;
    public int ioErrorType;
}
