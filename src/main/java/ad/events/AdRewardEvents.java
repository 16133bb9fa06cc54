/*
 * Relays a reward event to an AdapterAdRewardListener through one static helper.
 */
package ad.events;

import com.ironsource.mediationsdk.adunit.adapter.internal.listener.AdapterAdRewardListener;

import java.util.Map;

public abstract class AdRewardEvents {
    public static void notifyAdRewarded(AdapterAdRewardListener listener, Map serverData) {
        listener.onAdRewarded();
    }
}
