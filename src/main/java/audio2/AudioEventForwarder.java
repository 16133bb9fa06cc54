/*
 * Holds the component listener that audio events are forwarded to, fixed at construction.
 */
package audio2;

import player2.CoreComponentListener;

/** Forwards audio renderer events to the player's component listener. */
public final class AudioEventForwarder {
    public final CoreComponentListener listener;

    public AudioEventForwarder(CoreComponentListener listener) {
        this.listener = listener;
    }
}
