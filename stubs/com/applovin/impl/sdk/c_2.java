// Stand-in for AppLovin's shrunk ad loader with its request and ad-loaded callback types.
package com.applovin.impl.sdk;

public class c_2 {
    public static class a_2 {
    }

    public interface b_2 {
        void a(a_2 event);
    }

    public interface c_3 {
        void a(com.applovin.impl.sdk.ad.b_2 ad);
    }
}
