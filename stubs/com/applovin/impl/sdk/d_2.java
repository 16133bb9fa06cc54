// Stand-in for AppLovin's shrunk ad preloader: records the ad it is handed, with its callback type.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.u_2;

public class d_2 {
    public Object[] last;

    public interface a_2 {
        void a(b_2 ad, String event);
    }

    public static void a(d_2 target, a_2 listener, c_2.a_2 request, u_2 u, b_2 ad, String event) {
        target.last = new Object[] {listener, request, u, ad, event};
    }

    public static void b(d_2 target, c_2.a_2 event) {
        target.last = new Object[] {event};
    }
}
