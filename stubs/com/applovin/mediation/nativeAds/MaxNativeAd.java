// Stand-in for AppLovin MAX's native ad: keeps the view of the last click on its ad view.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    public View lastClick;
}
