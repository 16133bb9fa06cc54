/*
 * Immutable failure; the create factory does the same as the constructor, so either may be used.
 */
package errors;

/** An ad failure: a message and its cause. */
public final class AdFailure {
    public final String message;
    public final Throwable cause;

    public AdFailure(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static AdFailure create(String message, Throwable cause) {
        return new AdFailure(message, cause);
    }
}
