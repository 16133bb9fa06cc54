/*
 * Tracks the player's queued media period ids and, for each id, the timeline in which its period
 * was last found. findCurrentPeriodId compares each queued id with the player's current window and
 * ad position, and falls back to the playing id only when the queue is empty. updateTimeline
 * rebuilds the id-to-timeline map, so ids whose periods left a new timeline keep the timeline they
 * had before. Timeline lookups fill a Period object that the caller passes in.
 */
package tracking;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import media.Period;
import media.Player;
import media.Timeline;

import playback.PlayerImpl;

import source.MediaPeriodId;

/** The player's queue of media periods, the playing and reading ones, and the timeline each is known in. */
public final class MediaPeriodQueueTracker {
    public Period period;
    public ImmutableList queue;
    public ImmutableMap timelines;
    public MediaPeriodId currentPeriodId;
    public MediaPeriodId playingPeriodId;
    public MediaPeriodId readingPeriodId;

    /** The queued period (or, with an empty queue, the playing one) that the player is at now; null if none. */
    public static MediaPeriodId findCurrentPeriodId(Player player, ImmutableList queue, MediaPeriodId playingPeriodId, Period period) {
        // The player must be a PlayerImpl at run time; any other Player throws ClassCastException.
        PlayerImpl playerImpl = (PlayerImpl) player;
        Timeline timeline = playerImpl.getCurrentTimeline();
        int windowIndex = playerImpl.getCurrentWindowIndex();
        int adGroupIndex = playerImpl.getCurrentAdGroupIndex();
        int adIndex = playerImpl.getCurrentAdIndexInAdGroup();
        // Queue order settles ties: the first matching id is returned.
        for (Object item : queue) {
            MediaPeriodId id = (MediaPeriodId) item;
            if (matches(id, timeline, windowIndex, adGroupIndex, adIndex, period)) {
                return id;
            }
        }
        // With a non-empty queue the playing id is never checked on its own, even if it matches.
        if (queue.isEmpty() && playingPeriodId != null && matches(playingPeriodId, timeline, windowIndex, adGroupIndex, adIndex, period)) {
            return playingPeriodId;
        }
        return null;
    }

    private static boolean matches(MediaPeriodId id, Timeline timeline, int windowIndex, int adGroupIndex, int adIndex, Period period) {
        // getIndexOfPeriod gives -1 when the timeline lacks the period, and such an id never
        // matches.
        int periodIndex = timeline.getIndexOfPeriod(id.periodUid);
        // getPeriod fills the passed period, whose windowIndex must equal the current one. The
        // id's ad group and ad index must also equal the player's current ones.
        return periodIndex != -1 && timeline.getPeriod(periodIndex, period, false).windowIndex == windowIndex
                && id.adGroupIndex == adGroupIndex && id.adIndexInAdGroup == adIndex;
    }

    public void updateTimeline(Timeline timeline) {
        // Passes the three tracked ids besides the queue, so they keep a timeline even when they
        // are not queued.
        timelines = timelinesFor(timelines, timeline, queue, playingPeriodId, currentPeriodId, readingPeriodId);
    }

    /** Each id is known in the new timeline if that holds its period, else in the one it was known in before. */
    public static ImmutableMap timelinesFor(ImmutableMap old, Timeline timeline, ImmutableList queue, MediaPeriodId... more) {
        ImmutableMap.Builder map = ImmutableMap.builder();
        for (Object id : queue) {
            put(map, old, timeline, (MediaPeriodId) id);
        }
        // Varargs ids may be null or may repeat queued ones; put skips the nulls.
        for (MediaPeriodId id : more) {
            put(map, old, timeline, id);
        }
        // buildKeepingLast accepts an id added twice, for example the playing id also in the
        // queue, and keeps one entry instead of throwing.
        return map.buildKeepingLast();
    }

    private static void put(ImmutableMap.Builder map, ImmutableMap old, Timeline timeline, MediaPeriodId id) {
        // Tracked ids are null while unset and are left out of the map.
        if (id == null) {
            return;
        }
        // An id whose period left the new timeline keeps its old timeline; if it had none, it is
        // dropped from the map.
        if (timeline.getIndexOfPeriod(id.periodUid) != -1) {
            map.put(id, timeline);
        } else if (old.get(id) != null) {
            map.put(id, old.get(id));
        }
    }
}
