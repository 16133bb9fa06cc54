// Stand-in for AppLovin's shrunk custom tabs helper: records the calls it is given.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;
import java.util.List;

public class e1_2 {
    public Object[] last;

    public static void b(e1_2 target, com.applovin.impl.sdk.ad.b_2 ad, CustomTabsSession session) {
        target.last = new Object[] {ad, session};
    }

    public static void a(e1_2 target, List list, CustomTabsSession session) {
        target.last = new Object[] {list, session};
    }
}
