// Stand-in for TikTok's app-event monitor: its queue, and the flush that hands the queued events on.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;

public final class l_2 {
    public static final k_2 b = new k_2();
    public static final List<String> flushed = new ArrayList<>();

    public static void b() {
        synchronized (b) {
            flushed.addAll(b.b);
            b.b.clear();
        }
    }
}
