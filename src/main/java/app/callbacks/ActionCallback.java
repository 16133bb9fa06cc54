/*
 * A single no-argument callback; implementers get no intent, only the fact that the broadcast
 * arrived.
 */
package app.callbacks;

/** Told when the broadcast it listens for arrives (not the sticky value replayed at registration). */
public interface ActionCallback {
    void onBroadcast();
}
