/*
 * Logs a throwable at error level, with its stack trace, under a fixed tag.
 */
package logging;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "caught", error);
    }
}
