// Stand-in for the Amazon APS SDK's MRAID handler: counts close-button updates.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public int customButtonUpdates;

    public static void e(ApsMraidHandler handler) {
        handler.customButtonUpdates++;
    }
}
