/*
 * Sends each event, with the caller's event time and id, to every registered listener in
 * registration order. The copy-on-write list lets listeners be added or removed during a send
 * without disturbing that pass, which iterates a snapshot.
 */
package analytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import source.MediaSource;

/**
 * Sends player analytics events, stamped with the period they belong to, to its listeners.
 */
public final class EventDispatcher {
    public interface Listener {
        void onEvent(Object eventTime, int eventId, EventCallback event);
    }

    public static final class PeriodTracker {
        public Object currentPeriod;
    }

    public final PeriodTracker periodTracker = new PeriodTracker();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /** The event time is the period itself, or null when no period plays. */
    public Object eventTime(MediaSource period) {
        return period;
    }

    public void send(Object eventTime, int eventId, EventCallback event) {
        for (Listener listener : listeners) {
            listener.onEvent(eventTime, eventId, event);
        }
    }
}
