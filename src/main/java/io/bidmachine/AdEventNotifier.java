/*
 * Delivers a stored error to an ad's listener when run: type 0 reports a show failure, and any
 * other type reports a load failure.
 */
package io.bidmachine;

import common.BidMachineError;

public final class AdEventNotifier implements Runnable {

    public final AdProcessor callback;
    public final BidMachineError error;
    public final int type;

    public AdEventNotifier(AdProcessor callback, BidMachineError error, int type) {
        this.type = type;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                BidMachineAd ad = callback.ad;
                // With no listener, nothing is logged or delivered.
                if (ad.listener != null) {
                    ad.log("notify AdShowFailed");
                    ad.listener.onAdShowFailed(ad, error);
                }
                break;
            }
            // AdProcessor posts type 1 for load failures, which lands here.
            default: {
                BidMachineAd ad = callback.ad;
                if (ad.listener != null) {
                    ad.log("notify AdLoadFailed");
                    ad.listener.onAdLoadFailed(ad, error);
                }
                break;
            }
        }
    }
}
