// Stand-in for Unity's GMA bidding signals.
package com.unity3d.services.ads.gmascar.models;

public final class BiddingSignals {
    public final String rvSignal;
    public final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }
}
