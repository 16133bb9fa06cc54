/*
 * Immutable snapshot attached to each analytics event: when it was built, which timeline, window
 * and period the event concerns and the playback position there, plus the player's current
 * timeline, window, period, position and total buffered duration at that moment.
 * AnalyticsCollector.generateEventTime builds it, and equality and hashing cover all ten fields.
 */
package media.analytics;

import java.util.Objects;

import media.Timeline;

import source.MediaPeriodId;

public final class EventTime {
    /**
     * Milliseconds from SystemClock.elapsedRealtime when the collector built this value.
     */
    public final long elapsedRealtimeMs;
    public final Timeline timeline;
    public final int windowIndex;
    /**
     * Null when the event's timeline was empty or no period applied.
     */
    public final MediaPeriodId mediaPeriodId;
    /**
     * Position in the event's own window or ad; 0 when generateEventTime had no position to read
     * for it.
     */
    public final long eventPlaybackPositionMs;
    /**
     * The current fields describe the player at creation time and may differ from the event's
     * timeline, window and period.
     */
    public final Timeline currentTimeline;
    public final int currentWindowIndex;
    public final MediaPeriodId currentMediaPeriodId;
    public final long currentPlaybackPositionMs;
    public final long totalBufferedDurationMs;

    public EventTime(long elapsedRealtimeMs, Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId, long eventPlaybackPositionMs, Timeline currentTimeline, int currentWindowIndex, MediaPeriodId currentMediaPeriodId, long currentPlaybackPositionMs, long totalBufferedDurationMs) {
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventPlaybackPositionMs = eventPlaybackPositionMs;
        this.currentTimeline = currentTimeline;
        this.currentWindowIndex = currentWindowIndex;
        this.currentMediaPeriodId = currentMediaPeriodId;
        this.currentPlaybackPositionMs = currentPlaybackPositionMs;
        this.totalBufferedDurationMs = totalBufferedDurationMs;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null) {
            // The exact-class check means only another EventTime can match; every field must then
            // be equal, with Objects.equals handling the nullable timeline and period fields.
            if (EventTime.class == object.getClass()) {
                EventTime other = (EventTime) object;
                if (this.elapsedRealtimeMs == other.elapsedRealtimeMs && this.windowIndex == other.windowIndex && this.eventPlaybackPositionMs == other.eventPlaybackPositionMs && this.currentWindowIndex == other.currentWindowIndex && this.currentPlaybackPositionMs == other.currentPlaybackPositionMs && this.totalBufferedDurationMs == other.totalBufferedDurationMs
                        && Objects.equals(this.timeline, other.timeline) && Objects.equals(this.mediaPeriodId, other.mediaPeriodId) && Objects.equals(this.currentTimeline, other.currentTimeline)
                        && Objects.equals(this.currentMediaPeriodId, other.currentMediaPeriodId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal values always get equal
        // hashes.
        return Objects.hash(this.elapsedRealtimeMs, this.timeline, this.windowIndex, this.mediaPeriodId, this.eventPlaybackPositionMs, this.currentTimeline, this.currentWindowIndex, this.currentMediaPeriodId, this.currentPlaybackPositionMs, this.totalBufferedDurationMs);
    }
}
