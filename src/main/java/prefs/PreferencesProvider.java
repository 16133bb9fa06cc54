/*
 * Opens one SharedPreferences file with a fixed name in private mode, so every caller gets the
 * same app-only store.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("bidmachine_prefs", Context.MODE_PRIVATE);
    }
}
