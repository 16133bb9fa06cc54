/*
 * The type constant tells load failures from show failures, and INTERNAL marks errors raised
 * outside a network call.
 */
package errors;

/**
 * A network's load or show error, with its kind, the network's code and message.
 */
public final class InternalAdError {
    public static final int INTERNAL = 0;
    public static final int LOAD_FAILED = 1;
    public static final int SHOW_FAILED = 2;

    public final int type;
    public final int code;
    public final String message;

    public InternalAdError(int type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public static InternalAdError fromMessage(String message) {
        // Messages without a network code get type INTERNAL and code -1, so -1 marks an error that
        // had no network code.
        return new InternalAdError(INTERNAL, -1, message);
    }
}
