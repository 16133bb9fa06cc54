// Stand-in for an InMobi ad-unit listener relay: records every value it is handed.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

import java.util.ArrayList;
import java.util.List;

public class we_2 {
    public final List<Object> received = new ArrayList<>();

    public static void a(we_2 target, Yd value) {
        target.received.add(value);
    }

    public static void a(we_2 target, AdMetaInfo value) {
        target.received.add(value);
    }

    public static void a(we_2 target, D1 value) {
        target.received.add(value);
    }

    public static void a(we_2 target, byte[] value) {
        target.received.add(value);
    }

    public static void a(we_2 target, String value) {
        target.received.add(value);
    }
}
