// Stand-in for AppLovin's shrunk postback request: records the calls it is given.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public Object[] last;

    public static void e(b_2 t, d_2 d, AppLovinPostbackListener l) {
        t.last = new Object[] {d, l};
    }
}
