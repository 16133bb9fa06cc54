// Stand-in for the Smaato SDK's rewarded custom-mediation loader: matches an event by network name.
package com.smaato.sdk.rewarded.model.csm;

import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;

public final class RewardedCsmAdLoader {
    public static boolean a(String networkName, SMARewardedNetworkEvent event) {
        return networkName.equals(event.networkName);
    }
}
