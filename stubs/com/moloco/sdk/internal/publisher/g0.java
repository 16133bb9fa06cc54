// Stand-in for Moloco's shrunk preferences helper: stores one string.
package com.moloco.sdk.internal.publisher;

import android.content.SharedPreferences;

public final class g0 {
    public static void L(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
