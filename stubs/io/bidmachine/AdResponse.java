// Stand-in for BidMachine's ad response: its view, creative info, crid tracking flag and callbacks.
package io.bidmachine;

import models.AdResponseView;

public class AdResponse {
    public static final class AdInfo {
        public String crid;
    }

    public AdResponseView adView;
    public final AdInfo adInfo = new AdInfo();
    public boolean cridTrackingEnabled;
    public final CallbackRegistry callbackRegistry = new CallbackRegistry();
}
