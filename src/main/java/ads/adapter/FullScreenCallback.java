/*
 * Forwards full-screen ad events from the Google Mobile Ads SDK to the program's
 * FullscreenAdListener, which every method casts to AdListenerRelay. The interstitial and rewarded
 * adapters attach one just before show. It then receives the clicks, impressions, dismissal and
 * show failure of that single presentation.
 */
package ads.adapter;

import adcore.AdListenerRelay;
import adcore.FullscreenAdListener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import errors.InternalAdError;

import io.bidmachine.r1_2;

public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Every method behaves the same for every variant value; the field only records the tag the
     * creating adapter passed in.
     */
    public final int variant;
    public final FullscreenAdListener callback;

    public FullScreenCallback(FullscreenAdListener callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * Calls the relay directly with no null check, so callback must not be null.
     */
    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                ((AdListenerRelay) callback).onClicked();
                return;
            case 1:
                ((AdListenerRelay) callback).onClicked();
                return;
            default:
                ((AdListenerRelay) callback).onClicked();
                return;
        }
    }

    /**
     * On dismissal, calls b and then a, in that order, on the relay's inner listener, which must
     * be an r1_2.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (variant) {
            case 0: {
                AdListenerRelay relay = (AdListenerRelay) callback;
                ((r1_2) relay.listener).b();
                ((r1_2) relay.listener).a();
                return;
            }
            case 1: {
                AdListenerRelay relay = (AdListenerRelay) callback;
                ((r1_2) relay.listener).b();
                ((r1_2) relay.listener).a();
                return;
            }
            default: {
                AdListenerRelay relay = (AdListenerRelay) callback;
                ((r1_2) relay.listener).b();
                ((r1_2) relay.listener).a();
                return;
            }
        }
    }

    /**
     * Wraps the SDK error as an InternalAdError of kind SHOW_FAILED, with the SDK code and message
     * copied unchanged.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (variant) {
            case 0:
                ((AdListenerRelay) callback).onShowFailed(new InternalAdError(InternalAdError.SHOW_FAILED, adError.getCode(), adError.getMessage()));
                return;
            case 1:
                ((AdListenerRelay) callback).onShowFailed(new InternalAdError(InternalAdError.SHOW_FAILED, adError.getCode(), adError.getMessage()));
                return;
            default:
                ((AdListenerRelay) callback).onShowFailed(new InternalAdError(InternalAdError.SHOW_FAILED, adError.getCode(), adError.getMessage()));
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0:
                ((AdListenerRelay) callback).onImpression();
                return;
            case 1:
                ((AdListenerRelay) callback).onImpression();
                return;
            default:
                ((AdListenerRelay) callback).onImpression();
                return;
        }
    }
}
