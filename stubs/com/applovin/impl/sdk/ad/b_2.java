// Stand-in for AppLovin's shrunk ad: made from its source and ad data.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.f5_2;

public class b_2 {
    public e_2 source;
    public f5_2 data;

    public static b_2 I(e_2 source, f5_2 data) {
        b_2 ad = new b_2();
        ad.source = source;
        ad.data = data;
        return ad;
    }
}
