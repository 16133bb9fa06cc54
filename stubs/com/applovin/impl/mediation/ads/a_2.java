// Stand-in for AppLovin's shrunk MAX ad loader with its nested ad type.
package com.applovin.impl.mediation.ads;

public class a_2 {
    public static class a_3 {
    }
}
