/*
 * Keeps queue and period ids with empty defaults. It delegates current-period lookup and timeline
 * mapping to MediaPeriodQueueTracker, with firstPeriod taking the playing id's place.
 */
package tracking;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import media.Player;
import media.Timeline;

import player.PlayerHandle;
import player.TimelinePeriod;

import source.PeriodId;

/** The period queue as the renderer side reports it: queued, first, reading and current periods. */
public final class PeriodQueueState {
    public ImmutableList queue = ImmutableList.of();
    public PeriodId firstPeriod;
    public PeriodId readingPeriod;
    public PeriodId currentPeriod;
    public TimelinePeriod period = new TimelinePeriod();
    public ImmutableMap timelines = ImmutableMap.of();

    public static PeriodId findCurrentPeriod(PlayerHandle player, ImmutableList queue, PeriodId firstPeriod, TimelinePeriod period) {
        // The handle must be a PlayerImpl at run time, and the returned id, taken from queue or
        // firstPeriod, is cast back to PeriodId.
        return (PeriodId) MediaPeriodQueueTracker.findCurrentPeriodId((Player) player, queue, firstPeriod, period);
    }

    public void updateForTimeline(Timeline timeline) {
        // The map starts empty, so an id seen for the first time here gets the new timeline only
        // if it holds that id's period.
        timelines = MediaPeriodQueueTracker.timelinesFor(timelines, timeline, queue, firstPeriod, currentPeriod, readingPeriod);
    }
}
