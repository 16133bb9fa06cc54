/*
 * Holds one Listener, fixed at construction, whose onEvent takes an event with a name and a data
 * payload.
 */
package callback;

import event.EventObject;

/** Wraps the listener that receives events. */
public final class CallbackHolder {
    public interface Listener {
        void onEvent(EventObject event);
    }

    public final Listener listener;

    public CallbackHolder(Listener listener) {
        this.listener = listener;
    }
}
