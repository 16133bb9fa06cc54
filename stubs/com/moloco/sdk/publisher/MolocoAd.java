// Stand-in for Moloco's public ad info: the ad unit and the revenue it was shown for.
package com.moloco.sdk.publisher;

public final class MolocoAd {
    public final String adUnitId;
    public final Float revenue;

    public MolocoAd(String adUnitId, Float revenue) {
        this.adUnitId = adUnitId;
        this.revenue = revenue;
    }
}
