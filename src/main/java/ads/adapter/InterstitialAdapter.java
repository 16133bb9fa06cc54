/*
 * Loads and shows an Ad Manager interstitial through the InternalFullscreenAd contract. load
 * starts an asynchronous request, and its InterstitialLoadCallback stores the loaded ad in
 * interstitial. show then attaches a FullScreenCallback and presents the ad, or reports a show
 * failure if nothing is stored. destroy detaches the callback and drops the ad. The variant chosen
 * by AdFactory picks the request builder and the tag passed to both callbacks.
 */
package ads.adapter;

import adcore.AdListenerRelay;
import adcore.AdRequestInfo;
import adcore.AdUnit;
import adcore.FullscreenAdListener;
import adcore.InternalFullscreenAd;
import adcore.LoadCallback;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import errors.InternalAdError;

import gamthree.GamThreeRequests;
import gamtwo.GamTwoRequests;

import io.bidmachine.AdsFormat;

public final class InterstitialAdapter extends InternalFullscreenAd {
    /**
     * Written by InterstitialLoadCallback.onAdLoaded. It is null before a successful load and
     * after destroy, and that null is what show checks for.
     */
    public AdManagerInterstitialAd interstitial;
    public final int variant;

    /**
     * Removing the full-screen callback stops further SDK events from reaching the old listener.
     * Clearing the field makes a later show report failure instead of presenting. A second call
     * finds null and does nothing.
     */
    @Override
    public final void destroy() {
        switch (variant) {
            case 0: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    this.interstitial = null;
                }
                return;
            }
            case 1: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    this.interstitial = null;
                }
                return;
            }
            default: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    this.interstitial = null;
                }
                return;
            }
        }
    }

    public InterstitialAdapter(AdRequestInfo requestInfo, AdsFormat adsFormat, AdUnit adUnit, int variant) {
        super(requestInfo, adsFormat, adUnit);
        this.variant = variant;
    }

    /**
     * Returns at once; success or failure arrives later on InterstitialLoadCallback. Variant 0
     * uses GamRequests, 1 uses GamTwoRequests, and any other value uses GamThreeRequests with
     * callback tag 2, as in BannerAd.
     */
    @Override
    public final void load(Context context, LoadCallback callback) {
        switch (variant) {
            case 0:
                AdManagerInterstitialAd.load(context, this.adUnit.adUnitId, GamRequests.build(this.requestInfo, this.adUnit), new InterstitialLoadCallback(this, callback, 0));
                return;
            case 1:
                AdManagerInterstitialAd.load(context, this.adUnit.adUnitId, GamTwoRequests.build(this.requestInfo, this.adUnit), new InterstitialLoadCallback(this, callback, 1));
                return;
            default:
                AdManagerInterstitialAd.load(context, this.adUnit.adUnitId, GamThreeRequests.build(this.requestInfo, this.adUnit), new InterstitialLoadCallback(this, callback, 2));
                return;
        }
    }

    /**
     * The callback is set before show so that events raised during presentation reach listener. If
     * no ad is stored, for example when show comes before the load finishes or after destroy,
     * listener gets a show error and nothing is presented. listener must be an AdListenerRelay on
     * both paths.
     */
    @Override
    public final void show(Activity activity, FullscreenAdListener listener) {
        switch (variant) {
            case 0: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(listener, 0));
                    this.interstitial.show(activity);
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM interstitial object is null or not loaded"));
                return;
            }
            case 1: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(listener, 1));
                    this.interstitial.show(activity);
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM interstitial object is null or not loaded"));
                return;
            }
            default: {
                InterstitialAd interstitialAd = this.interstitial;
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new FullScreenCallback(listener, 2));
                    this.interstitial.show(activity);
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM interstitial object is null or not loaded"));
                return;
            }
        }
    }
}
