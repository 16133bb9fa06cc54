/*
 * An event keyed by an int kind whose two invoke overloads change nothing on the listener or on
 * the event set.
 */
package callbacks;

import media.PlayerEvents;

import util.ListenerEvent;
import util.ListenerSet;

/** A listener event that carries no values; as an iteration-finished event it does nothing. */
public final class NoValueCallback implements ListenerEvent, ListenerSet.IterationFinishedEvent {
    public final int kind;

    public NoValueCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void invoke(Object listener) {
        // getClass() is called only for its side effect: a null listener throws
        // NullPointerException here.
        listener.getClass();
    }

    @Override
    public void invoke(Object listener, PlayerEvents events) {
    }
}
