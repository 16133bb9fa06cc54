/*
 * Holds only its owner, typed as Object and fixed at construction.
 */
package relay;

/** Forwards media source events to its owner's event listener. */
public final class ForwardingSourceListener {
    public final Object owner;

    public ForwardingSourceListener(Object owner) {
        this.owner = owner;
    }
}
