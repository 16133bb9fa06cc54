/*
 * For code X and an IOException with message "eof", describe returns "X (IOException: eof)"; a
 * null message prints as "null".
 */
package errors;

import analytics.ErrorCode;

/** Describes a failure under its error code. */
public final class ErrorDescriber {
    public static String describe(Throwable error, ErrorCode code) {
        return code + " (" + error.getClass().getSimpleName() + ": " + error.getMessage() + ")";
    }
}
