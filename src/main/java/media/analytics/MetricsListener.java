/*
 * Overrides no callbacks. TargetCallback.invoke writes its fields, replacing ioErrorType and
 * pendingError and adding to the frame counts.
 */
package media.analytics;

import media.PlaybackException;

/**
 * Gathers playback metrics from analytics events: the last I/O error's data type, frame counts
 * and the error still to report.
 */
public final class MetricsListener implements AnalyticsCallback {
    public int ioErrorType;
    public int droppedFrames;
    public int playedFrames;
    public PlaybackException pendingError;
}
