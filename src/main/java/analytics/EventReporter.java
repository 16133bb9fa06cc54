package analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Keeps and logs the error events that are reported. */
public final class EventReporter {
    public static final List<String> reported = new ArrayList<>();

    public static synchronized void report(EventType type, String description) {
        reported.add(type + ": " + description);
        Log.w("EventReporter", type + ": " + description);
    }
}
