// Stand-in for Yandex Ads' shrunk video player with its listener, which records the calls it is given.
package com.yandex.mobile.ads.impl;

public class kh_2 {
    public static class a_2 {
        public Object[] last;

        public static void a(a_2 target, long value) {
            target.last = new Object[] {value};
        }

        public static void i(a_2 target, boolean enabled) {
            target.last = new Object[] {enabled};
        }

        public static void d(a_2 target, String name, long first, long second) {
            target.last = new Object[] {name, first, second};
        }
    }
}
