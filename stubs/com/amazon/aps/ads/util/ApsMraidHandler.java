// Stand-in for the Amazon APS SDK's MRAID handler: the close-button update is the SDK's part.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(ApsMraidHandler handler) {
    }
}
