/*
 * Immutable holder of a player failure message.
 */
package errors;

/** A video player failure with its message. */
public final class PlayerError {
    public final String message;

    public PlayerError(String message) {
        this.message = message;
    }
}
