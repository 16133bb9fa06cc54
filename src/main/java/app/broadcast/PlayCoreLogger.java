/*
 * Every line goes to the Android tag "PlayCore" with the instance tag and " : " in front. For
 * example, debug("bound %d", 3) on tag "X" logs "X : bound 3".
 */
package app.broadcast;

import android.util.Log;

import java.util.Locale;

/** Logs under one tag with a "PlayCore" prefix, formatting its arguments. */
public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag, int unused) {
        this.tag = tag;
    }

    private String format(String message, Object... args) {
        // With no arguments the message is used as is, so a literal '%' is safe. Locale.US keeps
        // numbers the same on every device locale.
        return args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    public void debug(String message, Object... args) {
        Log.d("PlayCore", tag + " : " + format(message, args));
    }

    public void info(String message, Object... args) {
        Log.i("PlayCore", tag + " : " + format(message, args));
    }

    public void error(Throwable t, String message, Object... args) {
        Log.e("PlayCore", tag + " : " + format(message, args), t);
    }
}
