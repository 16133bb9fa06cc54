// Stand-in for an InMobi internal helper: hands a value to its holder.
package com.inmobi.media;

public class x2 {
    public static void a(l2_2 target, z5_2 value) {
        target.value = value;
    }
}
