// Stand-in for Moloco's ad-info factory functions.
package com.moloco.sdk.publisher;

public final class MolocoAdKt {
    public static MolocoAd createAdInfo(String adUnitId, Float revenue) {
        return new MolocoAd(adUnitId, revenue);
    }
}
