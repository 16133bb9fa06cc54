/*
 * Logs a throwable as a warning under the tag "ErrorReporter".
 */
package utils;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
