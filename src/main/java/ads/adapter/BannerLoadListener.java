/*
 * Translates Google Mobile Ads banner events into this program's listener calls for several kinds
 * of banner owner. The variant decides both the cast applied to owner and where each event goes.
 * For BannerAd owners, clicks and impressions go to the ad's ViewAdListener and load failures go
 * to loadCallback. For the other banner types, clicks and impressions go to their AdEventListener,
 * while load failures are wrapped in a bp task passed to the owner's post method. onAdLoaded,
 * onAdOpened and onAdClosed have empty bodies.
 */
package ads.adapter;

import adcore.AdListenerRelay;
import adcore.LoadCallback;
import adcore.ViewAdListener;

import adevents.AdEventListener;
import adevents.AdEventRelay;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import errors.InternalAdError;

import gamfive.GamFiveBanner;
import gamfour.GamFourBanner;
import gamsix.GamSixBanner;

import io.appmetrica.analytics.impl.bp;
import io.bidmachine.ExpirationHandler;

/**
 * The expected types depend on the variant. For 0-2, owner must be a BannerAd and loadCallback a
 * LoadCallback. For 3, 4 and any other value, owner must be a GamFourBanner, GamFiveBanner or
 * GamSixBanner respectively. A mismatch surfaces as ClassCastException only when the first event
 * of that kind arrives.
 */
public final class BannerLoadListener extends AdListener {
    // Variants 0-2 serve BannerAd, 3-5 the banners of the other adapter packages.
    public final int variant;
    /**
     * The ad whose listener receives click and impression events. For variants other than 0-2 it
     * also receives the posted failure task.
     */
    public final ExpirationHandler.Listener owner;
    /**
     * Read only by variants 0-2, as the LoadCallback told of load failures; the other variants
     * ignore it.
     */
    public final Object loadCallback;

    public BannerLoadListener(ExpirationHandler.Listener owner, Object loadCallback, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.loadCallback = loadCallback;
    }

    private void ignoreClosedGam() {
    }

    private void ignoreClosedGamTwo() {
    }

    private void ignoreClosedGamThree() {
    }

    private void ignoreClosedGamFour() {
    }

    private void ignoreClosedGamFive() {
    }

    private void ignoreClosedGamSix() {
    }

    private void ignoreOpenedGam() {
    }

    private void ignoreOpenedGamTwo() {
    }

    private void ignoreOpenedGamThree() {
    }

    private void ignoreOpenedGamFour() {
    }

    private void ignoreOpenedGamFive() {
    }

    private void ignoreOpenedGamSix() {
    }

    /**
     * Looks up the owner's listener when the event fires rather than caching it, so a listener
     * attached after load still receives the click. When none is attached the click is dropped.
     * Variants 0-2 need that listener to be an AdListenerRelay.
     */
    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            case 1: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            case 2: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            // Variants 3, 4 and the default follow the same pattern, with AdEventListener and
            // AdEventRelay in place of the view listener types.
            case 3: {
                AdEventListener eventListener = ((GamFourBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
            case 4: {
                AdEventListener eventListener = ((GamFiveBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
            default: {
                AdEventListener eventListener = ((GamSixBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdClosed() {
    }

    /**
     * Variants 0-2 report the failure at once as an InternalAdError of kind LOAD_FAILED. The SDK
     * error code and message are copied unchanged, so an SDK code of 3 stays 3.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0:
                ((LoadCallback) loadCallback).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 1:
                ((LoadCallback) loadCallback).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 2:
                ((LoadCallback) loadCallback).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            // Here the failure does not go to loadCallback. This listener and the error are
            // wrapped in a bp task with a per-owner integer and handed to the banner's post
            // method, which leaves the handling to that banner.
            case 3:
                ((GamFourBanner) owner).post(new bp(6, this, loadAdError));
                return;
            case 4:
                ((GamFiveBanner) owner).post(new bp(18, this, loadAdError));
                return;
            default:
                ((GamSixBanner) owner).post(new bp(29, this, loadAdError));
                return;
        }
    }

    /**
     * Uses the same lookup and null rule as onAdClicked but forwards onImpression. The cast to the
     * relay type throws ClassCastException if a different listener implementation is attached.
     */
    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 1: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 2: {
                ViewAdListener viewListener = ((BannerAd) owner).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 3: {
                AdEventListener eventListener = ((GamFourBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onImpression();
                }
                return;
            }
            case 4: {
                AdEventListener eventListener = ((GamFiveBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onImpression();
                }
                return;
            }
            default: {
                AdEventListener eventListener = ((GamSixBanner) owner).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onImpression();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }
}
