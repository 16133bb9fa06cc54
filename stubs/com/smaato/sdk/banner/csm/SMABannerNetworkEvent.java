// Stand-in for the Smaato SDK's banner custom-mediation network event: the network it names.
package com.smaato.sdk.banner.csm;

public final class SMABannerNetworkEvent {
    public final String networkName;

    public SMABannerNetworkEvent(String networkName) {
        this.networkName = networkName;
    }
}
