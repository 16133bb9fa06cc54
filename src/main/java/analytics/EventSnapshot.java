/*
 * Value holder filled by EventCollector.eventTimeFor, which sets period id and timeline together:
 * both null or both present.
 */
package analytics;

import media.Timeline;

import source.PeriodId;

/** When an event happened, for which period, and the timeline that period is known in (null if none). */
public class EventSnapshot {
    public final long realtimeMs;
    public final PeriodId periodId;
    public final Timeline timeline;

    public EventSnapshot(long realtimeMs, PeriodId periodId, Timeline timeline) {
        this.realtimeMs = realtimeMs;
        this.periodId = periodId;
        this.timeline = timeline;
    }
}
