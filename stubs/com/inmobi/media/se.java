// Stand-in for an InMobi internal callback holder: records the value it is handed.
package com.inmobi.media;

public class se {
    public Object value;

    public static void a(se target, Object value) {
        target.value = value;
    }
}
