/*
 * Fans each message out to every registered listener, in registration order, through the static
 * deliverMessage entry point.
 */
package dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers queued messages to its listeners.
 */
public final class MessageQueue {
    public interface Listener {
        void onMessage(Object message);
    }

    /**
     * Copy-on-write, so a listener added or removed during delivery does not disturb the loop,
     * which iterates over the list as it was when delivery began.
     */
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static void deliverMessage(MessageQueue queue, Object message) {
        queue.deliver(message);
    }

    private void deliver(Object message) {
        for (Listener listener : listeners) {
            listener.onMessage(message);
        }
    }
}
