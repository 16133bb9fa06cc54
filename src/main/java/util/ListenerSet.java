/*
 * Keeps listeners in a copy-on-write set. For each sent event, every listener first gets the event
 * and then the iteration-finished callback. After release, add and sendEvent do nothing.
 */
package util;

import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;

import media.PlayerEvents;

/** Listeners that each receive every sent event, followed by the iteration-finished event. */
public final class ListenerSet {
    public interface IterationFinishedEvent {
        void invoke(Object listener, PlayerEvents events);
    }

    public final CopyOnWriteArraySet<Object> listeners;
    public final Object clock;
    public final IterationFinishedEvent iterationFinished;
    public final boolean checkThread;
    public boolean released;

    public ListenerSet(Looper looper, Clock clock, IterationFinishedEvent iterationFinished) {
        // The short constructor creates a fresh set and turns thread checking on.
        this(new CopyOnWriteArraySet<>(), looper, clock, iterationFinished, true);
    }

    public ListenerSet(CopyOnWriteArraySet<Object> listeners, Looper looper, Clock clock, IterationFinishedEvent iterationFinished, boolean checkThread) {
        this.listeners = listeners;
        this.clock = clock;
        this.iterationFinished = iterationFinished;
        this.checkThread = checkThread;
    }

    public void add(Object listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void sendEvent(int eventId, ListenerEvent event) {
        if (released) {
            return;
        }
        // One PlayerEvents, built from eventId, is shared by every listener's finishing call for
        // this send.
        PlayerEvents events = new PlayerEvents(eventId);
        // Copy-on-write iteration sees the set as it was when the loop started, so a listener
        // added during dispatch first hears the next event.
        for (Object listener : listeners) {
            event.invoke(listener);
            iterationFinished.invoke(listener, events);
        }
    }

    public void release() {
        // Setting the flag before clearing makes later adds and sends no-ops; clearing drops the
        // references to the listeners.
        released = true;
        listeners.clear();
    }
}
