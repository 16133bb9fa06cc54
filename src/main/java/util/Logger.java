/*
 * Writes debug messages, and errors with their stack traces, to logcat under the fixed tag
 * "Logger".
 */
package util;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    public static void logMessage(String message) {
        Log.d(TAG, message);
    }

    public static void logError(Throwable error) {
        Log.e(TAG, "Error", error);
    }
}
