/*
 * Holds the component listener that audio events are relayed to, fixed at construction and never
 * replaced.
 */
package audio;

import player.PlayerComponentListener;

/** Relays audio renderer events to the player's component listener. */
public final class AudioEventRelay {
    public final PlayerComponentListener listener;

    public AudioEventRelay(PlayerComponentListener listener) {
        this.listener = listener;
    }
}
