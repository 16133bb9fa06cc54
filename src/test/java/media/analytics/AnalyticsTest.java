/*
 * Tests the analytics layer. AnalyticsCollector turns player callbacks into EventTime records,
 * stores them by event id and passes them to listeners. SessionDescriptor tracks its window and ad
 * position across timelines. The file also covers EventTime equality and MultiplexedCallback roles
 * chosen by an int. The collector helper puts a one-period PlaybackInfo at 5_000_000 into a
 * PlayerImpl whose timeline is replaced by TWO_WINDOWS, and that position appears as 5000 in the
 * millisecond fields.
 */
package media.analytics;

import static org.junit.Assert.*;

import android.os.Looper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import items.ItemsHolder;
import java.util.ArrayList;
import java.util.List;
import media.PlayerEvents;
import media.PlayerListener;
import media.Timeline;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.PlaybackFailure;
import playback.PlaybackInfo;
import playback.PlayerImpl;
import source.MediaPeriodId;
import util.DefaultClock;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    /**
     * Holds two periods, p0 and p1, mapped to windows 0 and 1.
     */
    private static final Timeline TWO_WINDOWS = new Timeline(new Object[] {"p0", "p1"}, new int[] {0, 1});

    /**
     * Builds a content period id: ad group and ad index are -1, and nextAdGroup is the following
     * ad group, or -1 when there is none.
     */
    private static MediaPeriodId content(Object uid, long sequence, int nextAdGroup) {
        return new MediaPeriodId(uid, -1, -1, sequence, nextAdGroup);
    }

    /**
     * Builds an ad period id with no next ad group.
     */
    private static MediaPeriodId ad(Object uid, int group, int index, long sequence) {
        return new MediaPeriodId(uid, group, index, sequence, -1);
    }

    private static AnalyticsCollector collector(List<PlayerEvents> events) {
        PlaybackInfo info = new PlaybackInfo(new playback.Timeline(new Object[] {"p0"}, new long[] {0}),
                new PlaybackInfo.PeriodId("p0", -1, -1), 0, 0, 5_000_000L);
        PlayerImpl player = new PlayerImpl(info);
        player.timeline = TWO_WINDOWS;
        AnalyticsCollector collector = new AnalyticsCollector(new DefaultClock());
        collector.setPlayer(player, Looper.getMainLooper());
        // A local class implementing both listener interfaces, so that onEvents records every
        // batch the collector sends out.
        class Recorder implements AnalyticsListener, PlayerListener {
            public void onEvents(PlayerEvents sent) {
                events.add(sent);
            }
        }
        collector.listeners.add(new Recorder());
        return collector;
    }

    @Test
    public void callbacksBecomeEventTimesUnderTheirIds() {
        List<PlayerEvents> events = new ArrayList<>();
        AnalyticsCollector collector = collector(events);
        collector.onVolumeChanged(0.5f);
        // The volume callback's EventTime is stored under id 22, and the first batch sent to
        // listeners contains that id.
        EventTime volume = (EventTime) collector.eventTimes.get(22);
        assertTrue(events.get(0).contains(22));
        assertSame(TWO_WINDOWS, volume.timeline);
        assertEquals(0, volume.windowIndex);
        // content in the current window gets the content position
        assertEquals(5000L, volume.eventPlaybackPositionMs);
        MediaPeriodId second = content("p1", 1, -1);
        // Registering a timeline for the second period lets the error's period resolve to window
        // 1.
        collector.mediaPeriodQueue.timelines = ImmutableMap.of(second, TWO_WINDOWS);
        collector.onPlayerErrorChanged(new PlaybackFailure("x", second));
        EventTime error = (EventTime) collector.eventTimes.get(10);
        assertSame(second, error.mediaPeriodId);
        assertEquals(1, error.windowIndex);
        // another window gets its default position, not the player's
        assertEquals(0L, error.eventPlaybackPositionMs);
        assertEquals(5000L, error.currentPlaybackPositionMs);
        // a period with no known timeline is dropped, on the empty timeline
        collector.onLoadCanceled(0, content("gone", 2, -1), null, null);
        // A cancelled load is stored under id 1002, with no period id.
        EventTime canceled = (EventTime) collector.eventTimes.get(1002);
        assertNull(canceled.mediaPeriodId);
        assertSame(Timeline.EMPTY, canceled.timeline);
    }

    @Test
    public void periodInfoFollowsItsWindowAcrossTimelines() {
        // The descriptor starts in window 1 at an ad in p1. In moved, p1 sits in window 0, so the
        // update returns true and follows it. In without, p1 is gone, so the update returns false
        // and the window becomes -1.
        SessionDescriptor info = new SessionDescriptor(new TimelineHelper(), "s", 1, ad("p1", 0, 0, 1));
        Timeline moved = new Timeline(new Object[] {"p1", "p2"}, new int[] {0, 1});
        assertTrue(info.updateForTimelineChange(TWO_WINDOWS, moved));
        assertEquals(0, info.windowIndex);
        Timeline without = new Timeline(new Object[] {"p2"}, new int[] {0});
        assertFalse(info.updateForTimelineChange(moved, without));
        assertEquals(-1, info.windowIndex);
    }

    @Test
    public void finishedAtEventTimeOrdersAdsWithinTheStoredPeriod() {
        // The stored ad is group 1, index 0, sequence 3. The same ad, or an earlier group, is not
        // finished; a later index or a later group is.
        SessionDescriptor info = new SessionDescriptor(new TimelineHelper(), "s", 0, ad("p0", 1, 0, 3));
        assertFalse(info.isFinishedAtEventTime(at(ad("p0", 1, 0, 3))));
        assertFalse(info.isFinishedAtEventTime(at(ad("p0", 0, 5, 3))));
        assertTrue(info.isFinishedAtEventTime(at(ad("p0", 1, 1, 3))));
        assertTrue(info.isFinishedAtEventTime(at(ad("p0", 2, 0, 3))));
        // content before the stored ad group, then content with no ad group after it
        assertFalse(info.isFinishedAtEventTime(at(content("p0", 3, 1))));
        assertTrue(info.isFinishedAtEventTime(at(content("p0", 3, -1))));
        // A higher sequence number counts as finished even though its next ad group is 0.
        assertTrue(info.isFinishedAtEventTime(at(content("p0", 4, 0))));
    }

    private static EventTime at(MediaPeriodId id) {
        // Uses id as both the event period and the current period, so only the period comparison
        // varies.
        return new EventTime(0, TWO_WINDOWS, 0, id, 0, TWO_WINDOWS, 0, id, 0, 0);
    }

    @Test
    public void eventTimeEqualityComparesAllFieldsNullTolerantly() {
        EventTime a = new EventTime(1, TWO_WINDOWS, 0, null, 2, TWO_WINDOWS, 0, null, 3, 4);
        EventTime b = new EventTime(1, TWO_WINDOWS, 0, null, 2, TWO_WINDOWS, 0, null, 3, 4);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // Replacing one null period id with a real one makes the two unequal.
        assertNotEquals(a, new EventTime(1, TWO_WINDOWS, 0, content("p0", 0, -1), 2, TWO_WINDOWS, 0, null, 3, 4));
    }

    @Test
    public void multiplexedCallbackRoles() {
        List<Object> items = new ArrayList<>(List.of("a", "b"));
        // Role 0 copies the holder's list into an ImmutableList, so adding c afterwards leaves the
        // copy at a and b.
        ImmutableList copy = (ImmutableList) new MultiplexedCallback(0).apply(new ItemsHolder(items));
        items.add("c");
        assertEquals(List.of("a", "b"), copy);
        // Roles 27, 28 and 5 each create an object. Role 27 returns the same object on every call,
        // and the three objects are distinct.
        Object a = new MultiplexedCallback(27).create(null);
        Object c = new MultiplexedCallback(28).create(null);
        Object b = new MultiplexedCallback(5).create(null);
        assertSame(a, new MultiplexedCallback(27).create(null));
        assertEquals(3, new java.util.HashSet<>(List.of(a, b, c)).size());
    }
}
