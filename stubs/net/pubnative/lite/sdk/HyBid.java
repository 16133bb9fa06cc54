// Stand-in for the HyBid SDK entry point: keeps the app token it is started with.
package net.pubnative.lite.sdk;

public final class HyBid {
    public static String appToken;

    public static void c(String token) {
        appToken = token;
    }
}
