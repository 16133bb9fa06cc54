/*
 * Debug logging with lazy messages: the message function runs only when its tag is loggable at
 * DEBUG, so costly strings are never built otherwise.
 */
package core;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger {
    public static void log(Function0<?> message) {
        debug("BidMachine", message);
    }

    public static void debug(String tag, Function0<?> message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Log.d(tag, String.valueOf(message.invoke()));
        }
    }
}
