// Stand-in for BidMachine's rewarded listener: the reward event.
package io.bidmachine;

public interface AdRewardedListener {
    void onAdRewarded(BidMachineAd ad);
}
