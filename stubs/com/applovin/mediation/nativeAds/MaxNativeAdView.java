// Stand-in for AppLovin MAX's native ad view: takes the click on its ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
