/*
 * Immutable load error that is built only through its two factories: of leaves cause null, while
 * withCause keeps the given throwable.
 */
package common;

/**
 * A load error: its message and, when there is one, its cause.
 */
public final class LoadError {
    public final String message;
    public final Throwable cause;

    /**
     * Private, so callers must pick a factory; a null cause means the error came without one.
     */
    private LoadError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    public static LoadError of(String message) {
        return new LoadError(message, null);
    }

    public static LoadError withCause(String message, Throwable cause) {
        return new LoadError(message, cause);
    }
}
