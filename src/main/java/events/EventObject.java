/*
 * Immutable event identified only by its name.
 */
package events;

/**
 * A named session event.
 */
public final class EventObject {
    public final String name;

    public EventObject(String name) {
        this.name = name;
    }
}
