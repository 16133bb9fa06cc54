// Stand-in for AppLovin MAX's fullscreen ad: its listener wrapper records the calls it is given.
package com.applovin.impl.mediation.ads;

import com.applovin.impl.z2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public Object[] last;

        public static void a(b_2 target, z2_2 z, MaxAd ad) {
            target.last = new Object[] {z, ad};
        }

        public static void b(b_2 target, String adUnitId, MaxError error) {
            target.last = new Object[] {adUnitId, error};
        }
    }
}
