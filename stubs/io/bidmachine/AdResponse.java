// Stand-in for BidMachine's ad response: its view, creative info, crid tracking flag and callbacks.
package io.bidmachine;

import models.AdView2;

public class AdResponse {
    public static final class AdInfo {
        public String crid;
    }

    public AdView2 adView;
    public final AdInfo adInfo = new AdInfo();
    public boolean cridTrackingEnabled;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
