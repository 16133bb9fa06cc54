// Stand-in for AppLovin's shrunk view tracker: records the calls it is given.
package com.applovin.impl;

import android.view.View;
import java.util.List;

public class c4_2 {
    public Object[] last;

    public static void g(c4_2 target, View view, List list) {
        target.last = new Object[] {view, list};
    }

    public static void a(c4_2 target, String s, Runnable r) {
        target.last = new Object[] {s, r};
    }
}
