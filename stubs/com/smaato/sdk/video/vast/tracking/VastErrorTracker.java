// Stand-in for Smaato's VAST error tracker: keeps the error URLs it was asked to fire.
package com.smaato.sdk.video.vast.tracking;

import java.util.ArrayList;
import java.util.List;

public final class VastErrorTracker {
    public final List<String> fired = new ArrayList<>();

    public static void a(VastErrorTracker tracker, String url) {
        tracker.fired.add(url);
    }
}
