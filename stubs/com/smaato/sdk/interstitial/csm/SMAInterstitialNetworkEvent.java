// Stand-in for the Smaato SDK's interstitial custom-mediation network event: the network it names.
package com.smaato.sdk.interstitial.csm;

public final class SMAInterstitialNetworkEvent {
    public final String networkName;

    public SMAInterstitialNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}
