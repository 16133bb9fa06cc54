// Stand-in for InMobi's shrunk timer: records the time it is given.
package com.inmobi.media;

public class O4 {
    public Object[] last;

    public static void a(O4 target, long value) {
        target.last = new Object[] {value};
    }
}
