/*
 * Adds nothing to EventSnapshot; it only gives EventRecorder's snapshots their own subtype.
 */
package analytics2;

import analytics.EventSnapshot;

import media.Timeline;

import source.PeriodId;

public final class RecordedEventTime extends EventSnapshot {
    public RecordedEventTime(long realtimeMs, PeriodId periodId, Timeline timeline) {
        super(realtimeMs, periodId, timeline);
    }
}
