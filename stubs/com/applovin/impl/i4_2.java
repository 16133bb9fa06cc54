// Stand-in for AppLovin's shrunk video view: records the flag it is given.
package com.applovin.impl;

public class i4_2 {
    public Object[] last;

    public static void u(i4_2 target, boolean enabled) {
        target.last = new Object[] {enabled};
    }
}
