package tracking;

import collect.FrozenList;

import collections.FixedMap;

import media.Player;
import media.Timeline;

import player.PlayerHandle;
import player.TimelinePeriod;

import source.PeriodId;

/** The period queue as the renderer side reports it: queued, first, reading and current periods. */
public final class PeriodQueueState {
    public FrozenList queue = new FrozenList(new Object[0]);
    public PeriodId firstPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public TimelinePeriod period = new TimelinePeriod();
    public FixedMap timelines = FixedMap.EMPTY;

    public static PeriodId findCurrentPeriod(PlayerHandle player, FrozenList queue, PeriodId firstPeriod, TimelinePeriod period) {
        return (PeriodId) MediaPeriodQueueTracker.findCurrentPeriodId((Player) player, queue, firstPeriod, period);
    }

    public void updateForTimeline(Timeline timeline) {
        timelines = MediaPeriodQueueTracker.timelinesFor(timelines, timeline, queue, firstPeriod, currentPeriod, readingPeriod);
    }
}
