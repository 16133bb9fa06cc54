// Stand-in for AppLovin's shrunk ad event helper: records the last call.
package com.applovin.impl;

public class h7 {
    public static Object[] last;

    public static void b(com.applovin.impl.sdk.k_2 sdk, String s, com.applovin.impl.sdk.ad.b_2 ad) {
        last = new Object[] {sdk, s, ad};
    }
}
