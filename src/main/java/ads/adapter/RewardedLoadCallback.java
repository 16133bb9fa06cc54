/*
 * Receives the outcome of a rewarded ad load and routes it by variant. For variants below 3, a
 * success goes into the RewardedAdapter owner. A failure either reaches loadCallback as an
 * InternalAdError or is posted as a task to the owning rewarded ad of another adapter package.
 */
package ads.adapter;

import adcore.LoadCallback;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import errors.InternalAdError;

import gamfive.GamFiveRewarded;
import gamfour.GamFourRewarded;
import gamsix.GamSixRewarded;
import gamsix.LoadFailedTask;

import io.appmetrica.analytics.impl.bp;
import io.bidmachine.ExpirationHandler;

/**
 * Load callback for rewarded ads. Variants 0-2 expect loadCallback to be a LoadCallback. Variants 3
 * and 4 expect owner to be a GamFourRewarded or GamFiveRewarded, and any other value expects a
 * GamSixRewarded. A wrong type fails with ClassCastException when the callback fires.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final int variant;
    /**
     * Must be a RewardedAdapter whenever variant is below 3, negative values included, because
     * onAdLoaded assigns into it.
     */
    public final ExpirationHandler.Listener owner;
    public final Object loadCallback;

    public RewardedLoadCallback(ExpirationHandler.Listener owner, Object loadCallback, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.loadCallback = loadCallback;
    }

    /**
     * Variants 0-2 call onLoadFailed synchronously with kind LOAD_FAILED and the SDK code and
     * message. Variants 3 and 4 post a bp task, and any other value posts a LoadFailedTask, each
     * to the owner cast to its package's type.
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
                ((GamFourRewarded) owner).post(new bp(11, this, loadAdError));
                return;
            case 4:
                ((GamFiveRewarded) owner).post(new bp(24, this, loadAdError));
                return;
            default:
                ((GamSixRewarded) owner).post(new LoadFailedTask(4, this, loadAdError));
                return;
        }
    }

    /**
     * Variants 3 and above do nothing here, so those owners get no reference to the loaded ad
     * through this callback.
     */
    @Override
    public final void onAdLoaded(RewardedAd ad) {
        if (variant < 3) {
            ((RewardedAdapter) owner).rewardedAd = ad;
        }
    }
}
