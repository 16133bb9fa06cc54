/*
 * Logs the throwable with its stack trace at warning level and never rethrows it.
 */
package results;

import android.util.Log;

/** Logs a failure that is handled elsewhere. */
public final class ResultFailures {
    public static void capture(Throwable error) {
        Log.w("ResultFailures", error);
    }
}
