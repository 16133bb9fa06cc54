/*
 * Runs one of five deferred actions chosen by type, casting target to the class that case expects:
 * the close notification of an ad processor, a crid handler task, hiding a response's view, an
 * initialization callback, or a network registry notification. A type paired with a target of the
 * wrong class fails with ClassCastException only when run.
 */
package io.bidmachine;

import models.AdResponseView;
import utils.ErrorReporter;

public final class AdCallbackRunnable implements Runnable {

    /**
     * Its runtime class must match the case that type selects in run.
     */
    public final Object target;
    public final int type;

    public AdCallbackRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: 
                BidMachineAd ad = ((AdProcessor) target).ad;
                // Only full-screen listeners get the close event, and it carries whether finish
                // was tracked at the time this runs.
                if (ad.listener instanceof AdFullScreenListener) {
                    ad.log("notify AdClosed");
                    ((AdFullScreenListener) ad.listener).onAdClosed(ad, ad.isFinishTracked.get());
                }
                // Destroy comes after the listener call, so the listener is notified before the ad
                // is torn down.
                if (ad.isDuplicateShowDisabled()) {
                    ad.log("duplicate showing is disabled, starting destroy internally");
                    ad.destroy();
                }
                break;
            case 1: 
                AdCridThreadHandler.runTask((AdCridThreadHandler) target);
                break;
            case 2: 
                AdResponse adResponse = (AdResponse) target;
                // Any throwable from reading or hiding the view is reported rather than thrown out
                // of run.
                try {
                    AdResponseView adView = adResponse.adView;
                    if (adView != null) {
                        adView.hide();
                    }
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
                break;
            case 3: 
                ((InitializationCallback) target).onInitialized();
                break;
            // Every type outside 0 to 3 is treated as a registry callback.
            default: 
                NetworkRegistry.notifyCallback((NetworkRegistryCallback) target);
                break;
        }
    }

}
