// Stand-in for AppLovin's shrunk ad web view controller: records the script calls it is given.
package com.applovin.impl.adview;

public class a_2 {
    public Object[] last;

    public static void o(a_2 target, String a, String b) {
        target.last = new Object[] {a, b};
    }

    public static void a(a_2 target, android.view.MotionEvent event) {
        target.last = new Object[] {event};
    }

    public static void t(a_2 target, android.webkit.WebView webView) {
        target.last = new Object[] {webView};
    }

    public static void p(a_2 target, com.applovin.sdk.AppLovinAd ad) {
        target.last = new Object[] {ad};
    }
}
