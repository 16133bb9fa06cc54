// Stand-in for AppLovin's shrunk postback dispatcher: records the calls it is given.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class i8_2 {
    public Object[] last;

    public static void d(i8_2 target, com.applovin.impl.sdk.network.e_2 r, AppLovinPostbackListener listener) {
        target.last = new Object[] {r, listener};
    }
}
