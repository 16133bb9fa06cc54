// Stand-in for AppLovin's shrunk MAX review helper: records the last call.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public class q2_2 {
    public static Object[] last;

    public static void Q(MaxAdReviewListener listener, String s, MaxAd ad) {
        last = new Object[] {listener, s, ad};
    }
}
