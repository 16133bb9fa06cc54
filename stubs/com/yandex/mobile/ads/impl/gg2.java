// Stand-in for Yandex Ads' shrunk video renderer with its listener, which records the calls it is given.
package com.yandex.mobile.ads.impl;

public class gg2 {
    public static class a_2 {
        public Object[] last;

        public static void j(a_2 target, String name, long first, long second) {
            target.last = new Object[] {name, first, second};
        }
    }
}
