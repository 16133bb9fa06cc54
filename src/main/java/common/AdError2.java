package common;

import errors.AdError;

/**
 * An ad SDK error: a code and a message.
 */
public final class AdError2 extends AdError {
    public static final int INTERNAL = 0;

    public AdError2(int code, String message) {
        super(code, message);
    }

    public static AdError2 create(String message) {
        return new AdError2(INTERNAL, message);
    }

    @Override
    public String toString() {
        return "(" + code + ") " + message;
    }
}
