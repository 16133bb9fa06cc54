/*
 * Turns ad process callbacks into state changes on one BidMachineAd and posts listener
 * notifications through ThreadUtils.post. Most handlers compare the ad's currentState ordinal with
 * a cutoff and return early once the state is past it. Close and finish use compare-and-set flags
 * on the ad, so each is reported at most once. A crid handler is made on load when the response
 * enables crid tracking and is destroyed on reload, expiry or destroy.
 */
package io.bidmachine;

import common.BidMachineError;
import utils.ThreadUtils;
import utils.VisibilitySource;

import java.util.Map;

public final class AdProcessor implements AdProcessCallback {

    public final BidMachineAd ad;

    public AdProcessor(BidMachineAd ad) {
        this.ad = ad;
    }

    /**
     * Owned by this processor; replaced on a successful load and nulled on expire or destroy.
     */
    public AdCridThreadHandler cridHandler;

    @Override
    public final void processLoadSuccess() {
        // Only states with ordinal 2 or lower accept a load success.
        if (ad.currentState.ordinal() > 2) {
            return;
        }
        ad.log("processLoadSuccess");
        ad.currentState = AdState.Success;

        ThreadUtils.post(new AdEventRunnable(this, 0));
        AdResponse adResponse = ad.getAdResponse();
        if (adResponse != null) {
            // The old handler is destroyed first, so a repeated success does not leave two
            // handlers active.
            if (cridHandler != null) {
                cridHandler.destroy();
            }
            if (adResponse.cridTrackingEnabled) {
                cridHandler = new AdCridThreadHandler(adResponse.adInfo.crid);
            }
        }
    }

    @Override
    public final void processLoadFail(BidMachineError error) {
        ad.log("processLoadFail - " + error);
        // No ordinal check here: a load failure always sets Failed and posts type 1.
        ad.currentState = AdState.Failed;
        ThreadUtils.post(new AdEventNotifier(this, error, 1));
    }

    @Override
    public final void processShowFail(BidMachineError error) {
        ad.log("processShowFail - " + error);
        ThreadUtils.post(new AdEventNotifier(this, error, 0));
    }

    @Override
    public final void processShown() {
        // Show-time events use cutoff 3, one higher than load success.
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        ad.log("processShown");
        ThreadUtils.post(new AdEventRunnable(this, 1));
    }

    @Override
    public final void processFillAd() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        ad.log("processFillAd");
    }

    @Override
    public final void processStartVisibilityTracker() {
    }

    @Override
    public final void processVisibilityTrackerImpression() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        ad.log("processImpression");
    }

    @Override
    public final boolean processVisibilityTrackerShown() {
        return false;
    }

    @Override
    public final void processClosed() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        // Only the first close gets through; the posted runnable reads isFinishTracked when it
        // runs, not now.
        if (ad.isCloseTracked.compareAndSet(false, true)) {
            ad.log("processClosed (" + ad.isFinishTracked.get() + ")");
            ThreadUtils.post(new AdCallbackRunnable(this, 0));
        }
    }

    @Override
    public final void processClicked() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        ad.log("processClicked");
        ThreadUtils.post(new AdEventRunnable(this, 2));
    }

    @Override
    public final void processFinished() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        // Only the first finish posts the reward; it also sets the flag later passed to
        // onAdClosed.
        if (ad.isFinishTracked.compareAndSet(false, true)) {
            ad.log("processFinished");
            ThreadUtils.post(new AdEventRunnable(this, 3));
        }
    }

    @Override
    public final void processExpired() {
        if (ad.currentState.ordinal() > 3) {
            return;
        }
        ad.log("processExpired");
        ad.currentState = AdState.Expired;
        ThreadUtils.post(new AdEventRunnable(this, 4));

        if (cridHandler != null) {
            cridHandler.destroy();
        }
        cridHandler = null;
    }

    @Override
    public final void processDestroy() {
        ad.log("destroy requested");
        // Set with no ordinal check, so a destroy is always applied.
        ad.currentState = AdState.Destroyed;

        AdResponse adResponse = ad.getAdResponse();
        if (adResponse != null) {
            CallbackRegistry registry = adResponse.callbackRegistry;
            // The callbacks list is changed under the registry's lock while this processor is
            // removed.
            synchronized (registry.lock) {
                registry.callbacks.remove(this);
            }
        }

        ad.destroyAdRequest();

        if (cridHandler != null) {
            cridHandler.destroy();
        }
        cridHandler = null;
    }

    @Override
    public final void setVisibilitySource(VisibilitySource visibilitySource) {
    }

    @Override
    public final void onBrokenCreativeEvent(Map<String, String> params) {
    }

}
