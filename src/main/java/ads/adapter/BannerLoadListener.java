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
 * The expected types depend on the variant. For 0-2, listener must be a BannerAd and target a
 * LoadCallback. For 3, 4 and any other value, listener must be a GamFourBanner, GamFiveBanner or
 * GamSixBanner respectively. A mismatch surfaces as ClassCastException only when the first event
 * of that kind arrives.
 */
public final class BannerLoadListener extends AdListener {
    // Variants 0-2 serve BannerAd, 3-5 the banners of the other adapter packages.
    public final int variant;
    public final ExpirationHandler.Listener listener;
    public final Object target;

    public BannerLoadListener(ExpirationHandler.Listener listener, Object obj, int i) {
        this.variant = i;
        this.listener = listener;
        this.target = obj;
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
     * The owner's listener is read on every event rather than cached, so it may be attached after
     * load. Clicks are dropped while it is null.
     */
    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            case 1: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            case 2: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onClicked();
                }
                return;
            }
            case 3: {
                AdEventListener eventListener = ((GamFourBanner) listener).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
            case 4: {
                AdEventListener eventListener = ((GamFiveBanner) listener).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
            default: {
                AdEventListener eventListener = ((GamSixBanner) listener).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onClicked();
                }
                return;
            }
        }
    }

    /**
     * Close events are ignored for every variant.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (variant) {
            case 0:
                ((LoadCallback) target).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 1:
                ((LoadCallback) target).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 2:
                ((LoadCallback) target).onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 3:
                ((GamFourBanner) listener).post(new bp(6, this, loadAdError));
                return;
            case 4:
                ((GamFiveBanner) listener).post(new bp(18, this, loadAdError));
                return;
            default:
                ((GamSixBanner) listener).post(new bp(29, this, loadAdError));
                return;
        }
    }

    /**
     * As with clicks, impressions are dropped while the owner has no listener.
     */
    @Override
    public final void onAdImpression() {
        switch (variant) {
            case 0: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 1: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 2: {
                ViewAdListener viewListener = ((BannerAd) listener).getListener();
                if (viewListener != null) {
                    ((AdListenerRelay) viewListener).onImpression();
                }
                return;
            }
            case 3: {
                AdEventListener eventListener = ((GamFourBanner) listener).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onImpression();
                }
                return;
            }
            case 4: {
                AdEventListener eventListener = ((GamFiveBanner) listener).getListener();
                if (eventListener != null) {
                    ((AdEventRelay) eventListener).onImpression();
                }
                return;
            }
            default: {
                AdEventListener eventListener = ((GamSixBanner) listener).getListener();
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
