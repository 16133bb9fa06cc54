// Stand-in for AppLovin MAX's ad view: records the ads it is handed.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public Object[] last;

    public static void l(MaxAdViewImpl target, a_2.a_3 ad, com.applovin.impl.i i) {
        target.last = new Object[] {ad, i};
    }
}
