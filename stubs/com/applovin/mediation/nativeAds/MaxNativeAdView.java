// Stand-in for AppLovin MAX's native ad view: hands a click on to its ad.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
        ad.lastClick = view;
    }
}
