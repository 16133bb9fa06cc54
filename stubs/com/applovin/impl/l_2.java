// Stand-in for AppLovin's shrunk debugger helper: records the last call.
package com.applovin.impl;

import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public class l_2 {
    public static Object[] last;

    public static void b(o2_2 o2, n_2 n, o_2 o, k_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        last = new Object[] {o2, n, o, sdk, activity};
    }

    public static void c(l_2 target, k_2 sdk, n_2 n, o_2 o, i2_2 event, o2_2 source) {
        last = new Object[] {target, sdk, n, o, event, source};
    }
}
