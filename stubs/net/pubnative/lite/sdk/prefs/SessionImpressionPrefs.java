// Stand-in for the HyBid SDK's session impression prefs: a shared-preferences file it can wipe.
package net.pubnative.lite.sdk.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionImpressionPrefs {
    public final SharedPreferences prefs;

    public SessionImpressionPrefs(Context context) {
        prefs = context.getSharedPreferences("session_impressions", Context.MODE_PRIVATE);
    }

    public void nukePrefs() {
        prefs.edit().clear().apply();
    }
}
