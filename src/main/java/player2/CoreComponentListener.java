/*
 * Holds one final PlayerCore reference, set when the listener is constructed.
 */
package player2;

public final class CoreComponentListener {
    public final PlayerCore player;

    public CoreComponentListener(PlayerCore player) {
        this.player = player;
    }
}
