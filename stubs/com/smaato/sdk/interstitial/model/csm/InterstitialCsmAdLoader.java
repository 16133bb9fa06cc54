// Stand-in for the Smaato SDK's interstitial custom-mediation loader: matches an event by network name.
package com.smaato.sdk.interstitial.model.csm;

import com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent;

public final class InterstitialCsmAdLoader {
    public static boolean c(String networkName, SMAInterstitialNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}
