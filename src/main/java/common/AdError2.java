package common;

/**
 * An ad SDK error: a code and a message.
 */
public final class AdError2 {
    public static final int INTERNAL = 0;

    public final int code;
    public final String message;

    public AdError2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdError2 create(String message) {
        return new AdError2(INTERNAL, message);
    }

    @Override
    public String toString() {
        return "(" + code + ") " + message;
    }
}
