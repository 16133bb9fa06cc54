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
 * Load callback for interstitials. Variants 0-2 expect target to be a LoadCallback. Variants 3 and
 * 4 expect listener to be a GamFourInterstitial or GamFiveInterstitial, and any other value
 * expects a GamSixInterstitial. A wrong type fails with ClassCastException when the callback
 * fires.
 */
public final class InterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
    public final int variant;
    public final ExpirationHandler.Listener listener;
    public final Object target;

    public InterstitialLoadCallback(ExpirationHandler.Listener listener, Object obj, int i) {
        this.variant = i;
        this.listener = listener;
        this.target = obj;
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
                ((GamFourInterstitial) listener).post(new bp(9, this, loadAdError));
                return;
            case 4:
                ((GamFiveInterstitial) listener).post(new bp(20, this, loadAdError));
                return;
            default:
                ((GamSixInterstitial) listener).post(new LoadFailedTask(2, this, loadAdError));
                return;
        }
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd ad) {
        if (variant < 3) {
            ((InterstitialAdapter) listener).interstitial = ad;
        }
    }
}
