/*
 * Holds one final PlayerImpl reference and adds no behaviour of its own.
 */
package player;

import playback.PlayerImpl;

/** Listens to the player's components on behalf of the player. */
public class PlayerComponentListener {
    public final PlayerImpl player;

    public PlayerComponentListener(PlayerImpl player) {
        this.player = player;
    }
}
