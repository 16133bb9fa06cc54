// Stand-in for an InMobi internal callback holder: records the value it is handed.
package com.inmobi.media;

public class q8 {
    public Object value;

    public static void a(Object value, q8 target) {
        target.value = value;
    }
}
