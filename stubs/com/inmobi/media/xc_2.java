// Stand-in for an InMobi internal callback holder: records the value it is handed.
package com.inmobi.media;

public class xc_2 {
    public yc_2 value;

    public static void a(xc_2 target, yc_2 value) {
        target.value = value;
    }
}
