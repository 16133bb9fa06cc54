// Stand-in for AppLovin's shrunk ad web view controller: records the script calls it is given.
package com.applovin.impl.adview;

public class a_2 {
    public Object[] last;

    public static void o(a_2 t, String a, String b) {
        t.last = new Object[] {a, b};
    }

    public static void a(a_2 t, android.view.MotionEvent event) {
        t.last = new Object[] {event};
    }

    public static void t(a_2 t, android.webkit.WebView webView) {
        t.last = new Object[] {webView};
    }

    public static void p(a_2 t, com.applovin.sdk.AppLovinAd ad) {
        t.last = new Object[] {ad};
    }
}
