// Stand-in for an InMobi internal callback holder: records the value it is handed.
package com.inmobi.media;

public class z6_2 {
    public c9_2 value;

    public static void a(z6_2 target, c9_2 value) {
        target.value = value;
    }
}
