/*
 * Immutable event with a name string and an untyped data payload.
 */
package event;

/** An event with its name and data. */
public final class EventObject {
    public final String name;
    public final Object data;

    public EventObject(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
