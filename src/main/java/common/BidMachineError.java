/*
 * An AdError whose create factory always uses code INTERNAL (0), and whose toString puts the code
 * in brackets before the message.
 */
package common;

import errors.AdError;

/**
 * An ad SDK error: a code and a message.
 */
public final class BidMachineError extends AdError {
    public static final int INTERNAL = 0;

    public BidMachineError(int code, String message) {
        super(code, message);
    }

    public static BidMachineError create(String message) {
        return new BidMachineError(INTERNAL, message);
    }

    @Override
    public String toString() {
        // For example, create("timeout") prints as "(0) timeout".
        return "(" + code + ") " + message;
    }
}
