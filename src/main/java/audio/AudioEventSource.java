/*
 * Holds the player holder through which events reach the player. The reference never changes after
 * construction.
 */
package audio;

import playback.PlayerHolder;

/**
 * The audio renderer's event source; its events reach the player through playerHolder.
 */
public final class AudioEventSource {
    public final PlayerHolder playerHolder;

    public AudioEventSource(PlayerHolder playerHolder) {
        this.playerHolder = playerHolder;
    }
}
