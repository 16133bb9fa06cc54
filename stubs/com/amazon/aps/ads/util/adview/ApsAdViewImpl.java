// Stand-in for Amazon APS's ApsAdViewImpl: records the scripts it is asked to run.
package com.amazon.aps.ads.util.adview;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public final class ApsAdViewImpl {
    public final List<String> scripts = new ArrayList<>();

    public static void f(ApsAdViewImpl view, String script) {
        view.scripts.add(script);
    }

    public static void e(ApsAdViewImpl view, String script, ValueCallback<String> callback) {
        view.scripts.add(script);
        if (callback != null) {
            callback.onReceiveValue(null);
        }
    }
}
