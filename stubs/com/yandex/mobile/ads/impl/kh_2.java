// Stand-in for Yandex Ads' shrunk video player with its listener, which records the calls it is given.
package com.yandex.mobile.ads.impl;

public class kh_2 {
    public static class a_2 {
        public Object[] last;

        public static void a(a_2 t, long value) {
            t.last = new Object[] {value};
        }

        public static void i(a_2 t, boolean enabled) {
            t.last = new Object[] {enabled};
        }

        public static void d(a_2 t, String name, long first, long second) {
            t.last = new Object[] {name, first, second};
        }
    }
}
