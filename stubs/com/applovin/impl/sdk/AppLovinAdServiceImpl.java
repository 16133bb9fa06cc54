// Stand-in for AppLovin's ad service: records the ad it is handed.
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.ad.b_2;
import com.applovin.impl.u_2;
import com.applovin.sdk.AppLovinAdLoadListener;
import org.json.JSONObject;

public class AppLovinAdServiceImpl {
    public Object[] last;

    public static void a(AppLovinAdServiceImpl target, AppLovinAdLoadListener listener, JSONObject json, u_2 u, b_2 ad) {
        target.last = new Object[] {listener, json, u, ad};
    }
}
