// Stand-in for AppLovin's shrunk postback request: records the calls it is given.
package com.applovin.impl.sdk.network;

import com.applovin.sdk.AppLovinPostbackListener;

public class b_2 {
    public Object[] last;

    public static void e(b_2 target, d_2 d, AppLovinPostbackListener listener) {
        target.last = new Object[] {d, listener};
    }
}
