/*
 * Checked exception for playback failures, built from a message alone.
 */
package media;

public class PlaybackException extends Exception {
    public PlaybackException(String message) {
        super(message);
    }
}
