package common;

/**
 * A load error: its message and, when there is one, its cause.
 */
public final class Errors {
    public final String message;
    public final Throwable cause;

    private Errors(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static Errors of(String message) {
        return new Errors(message, null);
    }

    public static Errors withCause(String message, Throwable cause) {
        return new Errors(message, cause);
    }
}
