// Stand-in for Moloco's bid event URLs (impression and click trackers of a bid).
package com.moloco.sdk.internal.ortb.model;

public final class BidEvents {
    public final String impressionUrl;
    public final String clickUrl;

    public BidEvents(String impressionUrl, String clickUrl) {
        this.impressionUrl = impressionUrl;
        this.clickUrl = clickUrl;
    }
}
