// Stand-in for AppLovin's shrunk consent flow step: records the calls it is given.
package com.applovin.impl;

import java.util.List;

public class d2_2 {
    public Object[] last;

    public static void b(d2_2 target, c2_2 c, List list) {
        target.last = new Object[] {c, list};
    }
}
