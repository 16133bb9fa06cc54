/*
 * Holds one Player, fixed at construction. Each Player creates its own EventDispatcher when it is
 * built and keeps that dispatcher for good.
 */
package playback;

import analytics.EventDispatcher;

/**
 * The player's listener side, through which audio events reach the player's analytics.
 */
public final class PlayerHolder {
    public static final class Player {
        public final EventDispatcher eventDispatcher = new EventDispatcher();
    }

    public final Player player;

    public PlayerHolder(Player player) {
        this.player = player;
    }
}
