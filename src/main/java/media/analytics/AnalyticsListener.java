/*
 * Implementers override only the events they want; MetricsListener overrides none and is filled
 * through its public fields instead. Every argument is an untyped object, except counts, byte
 * totals, bitrate and reason.
 */
package media.analytics;

import java.util.List;

/** Receives analytics events with the time each happened at; each defaults to doing nothing. */
public interface AnalyticsListener {
    default void onBandwidthEstimate(Object eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {}
    default void onDownstreamFormatChanged(Object eventTime, Object loadData) {}
    default void onCues(Object eventTime, List cues) {}
    default void onPositionDiscontinuity(Object eventTime, Object oldPosition, Object newPosition, int reason) {}
    default void onVideoSizeChanged(Object eventTime, Object videoSize) {}
}
