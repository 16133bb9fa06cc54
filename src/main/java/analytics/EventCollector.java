/*
 * Stamps each event with the current elapsed realtime. When the shared PeriodQueueState has a
 * timeline for the period, it also adds that period and timeline. sendEvent records the stamp by
 * event id, then hands the event to a ListenerSet bound to the given looper.
 */
package analytics;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import media.Timeline;
import media.analytics.AnalyticsListener;

import player.PlayerHandle;

import source.LoadData;
import source.PeriodId;

import tracking.PeriodQueueState;

import util.DefaultClock;
import util.ListenerEvent;
import util.ListenerSet;

/** Records the last event time per event id and sends each event to its listeners. */
public class EventCollector {
    public final PeriodQueueState queueTracker = new PeriodQueueState();
    /**
     * Keeps only the latest snapshot per event id; a second event with id 1004 replaces the first
     * one's entry.
     */
    public final SparseArray<EventSnapshot> eventTimes = new SparseArray<>();
    public final ListenerSet listeners;
    public PlayerHandle player;

    public EventCollector(PlayerHandle player, Looper looper) {
        this.player = player;
        this.listeners = new ListenerSet(looper, new DefaultClock(), (listener, events) -> {});
    }

    /** A period is kept only while a timeline is known for it. */
    public EventSnapshot eventTimeFor(PeriodId periodId) {
        Timeline timeline = timelineOf(periodId);
        return new EventSnapshot(SystemClock.elapsedRealtime(), timeline == null ? null : periodId, timeline);
    }

    protected final Timeline timelineOf(PeriodId periodId) {
        // A null period id returns null without touching the tracker's timeline map.
        return periodId == null ? null : (Timeline) queueTracker.timelines.get(periodId);
    }

    public void sendEvent(EventSnapshot eventTime, int eventId, ListenerEvent event) {
        eventTimes.put(eventId, eventTime);
        listeners.sendEvent(eventId, event);
    }

    public void reportLoadData(Integer windowIndex, PeriodId periodId, LoadData loadData) {
        EventSnapshot eventTime = eventTimeFor(periodId);
        // The lambda captures the same snapshot that sendEvent records, so listeners and
        // eventTimes agree; the window index is not used.
        sendEvent(eventTime, 1004, listener -> ((AnalyticsListener) listener).onDownstreamFormatChanged(eventTime, loadData));
    }
}
