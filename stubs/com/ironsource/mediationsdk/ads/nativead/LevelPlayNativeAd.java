// Stand-in for ironSource LevelPlay's native ad: records a load failure.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public IronSourceError loadError;

    public static void e(LevelPlayNativeAd ad, IronSourceError error) {
        ad.loadError = error;
    }
}
