// Stand-in for BidMachine's ad object: its listener, state, tracked flags and response, and a log of
// what was done to it.
package io.bidmachine;

import common.BidMachineError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class BidMachineAd {
    public interface Listener {
        void onAdLoaded(BidMachineAd ad);

        void onAdLoadFailed(BidMachineAd ad, BidMachineError error);

        void onAdShowFailed(BidMachineAd ad, BidMachineError error);

        void onAdImpression(BidMachineAd ad);

        void onAdClicked(BidMachineAd ad);

        void onAdExpired(BidMachineAd ad);
    }

    public Listener listener;
    public AdState currentState = AdState.Idle;
    public final AtomicBoolean isFinishTracked = new AtomicBoolean(false);
    public final AtomicBoolean isCloseTracked = new AtomicBoolean(false);
    public AdResponse adResponse;
    public boolean duplicateShowDisabled;
    public boolean destroyed;
    public boolean adRequestDestroyed;
    public final List<String> logs = new ArrayList<>();

    public void log(String message) {
        logs.add(message);
    }

    public boolean isDuplicateShowDisabled() {
        return duplicateShowDisabled;
    }

    public AdResponse getAdResponse() {
        return adResponse;
    }

    /**
     * Only sets this flag here and leaves currentState as it is, whereas the SDK's destroy
     * releases the ad.
     */
    public void destroy() {
        destroyed = true;
    }

    public void destroyAdRequest() {
        adRequestDestroyed = true;
    }
}
