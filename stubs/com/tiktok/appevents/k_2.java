// Stand-in for TikTok's app-event queue: keeps each queued payload.
package com.tiktok.appevents;

import java.util.ArrayList;
import java.util.List;

public final class k_2 {
    public final List<String> b = new ArrayList<>();

    public synchronized void b(int type, String payload) {
        b.add(payload);
    }
}
