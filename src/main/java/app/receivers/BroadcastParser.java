/*
 * Filters a broadcast by action and extracts one string extra.
 */
package app.receivers;

import android.content.Context;
import android.content.Intent;

public final class BroadcastParser {
    /** The tag's string extra when the intent's action matches the source filter (null matches all), else null. */
    public static String parse(Context context, Intent intent, String sourceFilter, String tag) {
        // A null result means one of three things: a null intent, an action mismatch or a missing
        // extra. For example, filter "A" with action "B" gives null.
        if (intent == null || (sourceFilter != null && !sourceFilter.equals(intent.getAction()))) {
            return null;
        }
        return intent.getStringExtra(tag);
    }
}
