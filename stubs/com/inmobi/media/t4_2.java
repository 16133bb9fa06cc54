// Stand-in for InMobi's shrunk component: records the calls it is given.
package com.inmobi.media;

public class t4_2 {
    public Object[] last;

    public static void a(t4_2 target, Object extra, boolean enabled) {
        target.last = new Object[] {extra, enabled};
    }
}
