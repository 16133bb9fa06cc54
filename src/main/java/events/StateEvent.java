/*
 * Immutable record of the new state name.
 */
package events;

/**
 * A session state change.
 */
public final class StateEvent {
    public final String state;

    public StateEvent(String state) {
        this.state = state;
    }
}
