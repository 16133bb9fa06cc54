/*
 * Receives the result of an Ad Manager interstitial load and routes it by variant. For variants
 * below 3, a success is stored on the InterstitialAdapter owner. A failure is either reported to
 * loadCallback or wrapped as a task and passed to the owning interstitial's post method.
 */
package ads.adapter;

import adcore.LoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import errors.InternalAdError;

import gamfive.GamFiveInterstitial;
import gamfour.GamFourInterstitial;
import gamsix.GamSixInterstitial;
import gamsix.LoadFailedTask;

import io.appmetrica.analytics.impl.bp;
import io.bidmachine.ExpirationHandler;

/**
 * Load callback for interstitials. Variants 0-2 expect loadCallback to be a LoadCallback. Variants
 * 3 and 4 expect owner to be a GamFourInterstitial or GamFiveInterstitial, and any other value
 * expects a GamSixInterstitial. A wrong type fails with ClassCastException when the callback
 * fires.
 */
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final int variant;
    /**
     * For variants below 3 this must be an InterstitialAdapter, since onAdLoaded writes the ad
     * into it.
     */
    public final ExpirationHandler.Listener owner;
    public final Object loadCallback;

    public InterstitialLoadCallback(ExpirationHandler.Listener owner, Object loadCallback, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.loadCallback = loadCallback;
    }

    /**
     * Variants 0-2 report LOAD_FAILED with the SDK code and message. Variants 3 and 4 post a bp
     * task, and every other value posts a LoadFailedTask to a GamSixInterstitial.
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
            case 3:
                ((GamFourInterstitial) owner).post(new bp(9, this, loadAdError));
                return;
            case 4:
                ((GamFiveInterstitial) owner).post(new bp(20, this, loadAdError));
                return;
            default:
                ((GamSixInterstitial) owner).post(new LoadFailedTask(2, this, loadAdError));
                return;
        }
    }

    /**
     * The test is variant < 3, so a negative variant also stores into an InterstitialAdapter. For
     * 3 and above, this callback does not keep the loaded ad.
     */
    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        if (variant < 3) {
            ((InterstitialAdapter) owner).interstitial = ad;
        }
    }
}
