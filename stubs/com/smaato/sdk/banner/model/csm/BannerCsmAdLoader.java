// Stand-in for the Smaato SDK's banner custom-mediation loader: matches an event by network name.
package com.smaato.sdk.banner.model.csm;

import com.smaato.sdk.banner.csm.SMABannerNetworkEvent;

public final class BannerCsmAdLoader {
    public static boolean b(String networkName, SMABannerNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}
