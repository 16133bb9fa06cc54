// Stand-in for a shrunk helper that builds the base JSON of an app-event record.
package com.google.android.material.datepicker;

import org.json.JSONObject;

public final class e_2 {
    public static JSONObject f() throws Exception {
        return new JSONObject().put("timestamp", System.currentTimeMillis());
    }
}
