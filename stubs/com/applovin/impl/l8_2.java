// Stand-in for AppLovin's shrunk web view script helper: records the last call.
package com.applovin.impl;

import android.webkit.WebView;

public class l8_2 {
    public static Object[] last;

    public static void d(WebView webView, String s, q4_2 q) {
        last = new Object[] {webView, s, q};
    }
}
