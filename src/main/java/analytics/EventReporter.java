/*
 * Writes a single warning line tagged EventReporter, formatted as the type's name, a colon and the
 * description.
 */
package analytics;

import android.util.Log;

/** Logs the error events that are reported. */
public final class EventReporter {
    public static void report(EventType type, String description) {
        Log.w("EventReporter", type + ": " + description);
    }
}
