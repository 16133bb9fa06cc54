// Stand-in for the Smaato SDK's rewarded custom-mediation network event: the network it names.
package com.smaato.sdk.rewarded.csm;

public final class SMARewardedNetworkEvent {
    public final String networkName;

    public SMARewardedNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}
