/*
 * Holds one event listener, typed as Object and fixed at construction.
 */
package player;

/** The player's media sources and the listener their events go to. */
public final class SourceRegistry {
    public final Object eventListener;

    public SourceRegistry(Object eventListener) {
        this.eventListener = eventListener;
    }
}
