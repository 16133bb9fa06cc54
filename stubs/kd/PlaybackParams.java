// Stand-in for a shrunk player's playback parameters.
package kd;

public final class PlaybackParams {
    public final float speed;

    public PlaybackParams(float speed) {
        this.speed = speed;
    }
}
