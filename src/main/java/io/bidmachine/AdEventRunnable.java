/*
 * Delivers one lifecycle event of an ad processor to its ad's listener when run, chosen by type: 0
 * loaded, 1 impression, 2 clicked, 3 rewarded, any other expired. AdProcessor builds these and
 * hands them to ThreadUtils.post.
 */
package io.bidmachine;

public final class AdEventRunnable implements Runnable {

    /**
     * Selects the event in run; AdProcessor uses the values 0 through 4.
     */
    public final int type;
    public final AdProcessor processor;

    public AdEventRunnable(AdProcessor processor, int type) {
        this.type = type;
        this.processor = processor;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: 
                // The listener is checked on every case, so a missing listener drops the event
                // without logging.
                if (processor.ad.listener != null) {
                    processor.ad.log("notify AdLoaded");
                    processor.ad.listener.onAdLoaded(processor.ad);
                }
                break;
            case 1: 
                if (processor.ad.listener != null) {
                    processor.ad.log("notify AdImpression");
                    processor.ad.listener.onAdImpression(processor.ad);
                }
                break;
            case 2: 
                if (processor.ad.listener != null) {
                    processor.ad.log("notify AdClicked");
                    processor.ad.listener.onAdClicked(processor.ad);
                }
                break;
            case 3: 
                // The reward reaches only listeners that implement AdRewardedListener; others
                // receive nothing for type 3.
                if (processor.ad.listener instanceof AdRewardedListener) {
                    processor.ad.log("notify AdRewarded");
                    ((AdRewardedListener) processor.ad.listener).onAdRewarded(processor.ad);
                }
                break;
            // Type 4 from processExpired arrives here.
            default: 
                if (processor.ad.listener != null) {
                    processor.ad.log("notify AdExpired");
                    processor.ad.listener.onAdExpired(processor.ad);
                }
                break;
        }
    }

}
