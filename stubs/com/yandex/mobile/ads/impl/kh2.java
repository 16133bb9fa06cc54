// Stand-in for Yandex Ads' shrunk view helper: records the last call.
package com.yandex.mobile.ads.impl;

import android.view.ViewGroup;

public class kh2 {
    public static Object[] last;

    public static void c(ViewGroup view, boolean enabled) {
        last = new Object[] {view, enabled};
    }
}
