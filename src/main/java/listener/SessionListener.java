/*
 * Receives each event and each state change together with the session it came from.
 */
package listener;

import events.EventObject;
import events.StateEvent;
import session.Session;

/**
 * Hears a session's events and state changes.
 */
public interface SessionListener {
    void onEvent(Session session, EventObject event);

    void onState(Session session, StateEvent state);
}
