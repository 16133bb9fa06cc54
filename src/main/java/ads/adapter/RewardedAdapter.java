/*
 * Loads and shows a Google Mobile Ads rewarded ad through the InternalFullscreenAd contract, using
 * the same load, show and destroy pattern as the interstitial adapter. RewardedLoadCallback fills
 * rewardedAd once the asynchronous load succeeds. show attaches a FullScreenCallback for
 * presentation events and also gives the SDK a separate reward listener. destroy detaches the
 * callback and forgets the ad.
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

import com.google.android.gms.ads.rewarded.RewardedAd;

import errors.InternalAdError;

import gamthree.GamThreeRequests;
import gamtwo.GamTwoRequests;

import io.bidmachine.AdsFormat;

import listeners.IndexedListener;

import support.IndexedCallback;

public final class RewardedAdapter extends InternalFullscreenAd {
    /**
     * Set by RewardedLoadCallback.onAdLoaded; null before a successful load and after destroy.
     */
    public RewardedAd rewardedAd;
    public final int variant;

    /**
     * Detaching the content callback keeps the old listener from receiving further events. A
     * second call sees null and returns.
     */
    @Override
    public final void destroy() {
        switch (variant) {
            case 0: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                }
                return;
            }
            case 1: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                }
                return;
            }
            default: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(null);
                    this.rewardedAd = null;
                }
                return;
            }
        }
    }

    public RewardedAdapter(AdRequestInfo requestInfo, AdsFormat adsFormat, AdUnit adUnit, int variant) {
        super(requestInfo, adsFormat, adUnit);
        this.variant = variant;
    }

    /**
     * Asynchronous: the outcome arrives on RewardedLoadCallback tagged 0, 1 or 2. Variant 0 builds
     * the request with GamRequests, 1 with GamTwoRequests, and any other value with
     * GamThreeRequests.
     */
    @Override
    public final void load(Context context, LoadCallback callback) {
        switch (variant) {
            case 0:
                RewardedAd.load(context, this.adUnit.adUnitId, GamRequests.build(this.requestInfo, this.adUnit), new RewardedLoadCallback(this, callback, 0));
                return;
            case 1:
                RewardedAd.load(context, this.adUnit.adUnitId, GamTwoRequests.build(this.requestInfo, this.adUnit), new RewardedLoadCallback(this, callback, 1));
                return;
            default:
                RewardedAd.load(context, this.adUnit.adUnitId, GamThreeRequests.build(this.requestInfo, this.adUnit), new RewardedLoadCallback(this, callback, 2));
                return;
        }
    }

    /**
     * The full-screen callback is attached before show so that no presentation event is missed.
     * The second argument to RewardedAd.show is the SDK's reward listener, called when the user
     * earns the reward. Each variant passes its own listener object, built with an integer that
     * this class does not interpret. If no ad is stored, the listener gets a show failure instead.
     */
    @Override
    public final void show(Activity activity, FullscreenAdListener listener) {
        switch (variant) {
            case 0: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(new FullScreenCallback(listener, 0));
                    this.rewardedAd.show(activity, new IndexedListener(17));
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM rewarded object is null or not loaded"));
                return;
            }
            case 1: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(new FullScreenCallback(listener, 1));
                    this.rewardedAd.show(activity, new IndexedCallback(21));
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM rewarded object is null or not loaded"));
                return;
            }
            default: {
                RewardedAd loadedAd = this.rewardedAd;
                if (loadedAd != null) {
                    loadedAd.setFullScreenContentCallback(new FullScreenCallback(listener, 2));
                    this.rewardedAd.show(activity, new IndexedListener(22));
                    return;
                }
                ((AdListenerRelay) listener).onShowFailed(InternalAdError.fromMessage("InternalGAM rewarded object is null or not loaded"));
                return;
            }
        }
    }
}
