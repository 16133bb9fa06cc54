/*
 * Immutable event carrier whose only state is the integer kind.
 */
package analytics;

/**
 * The analytics event a dispatcher hands to each of its listeners; kind names the event.
 */
public final class EventCallback {
    public final int kind;

    public EventCallback(int kind) {
        this.kind = kind;
    }
}
