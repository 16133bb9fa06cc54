/*
 * Links a surface manager's listener to its PlayerImpl, held strongly and fixed at construction.
 */
package bridge;

import playback.PlayerImpl;

// A listener of a surface manager: the player that renders video to the surface.
public final class SurfaceListenerEntry {
    public final PlayerImpl player;

    public SurfaceListenerEntry(PlayerImpl player) {
        this.player = player;
    }
}
