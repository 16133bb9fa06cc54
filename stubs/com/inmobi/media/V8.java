// Stand-in for InMobi's shrunk ad unit: records the flag it is given.
package com.inmobi.media;

public class V8 {
    public Object[] last;

    public static void B(V8 target, boolean enabled) {
        target.last = new Object[] {enabled};
    }
}
