/*
 * Turns a LoadAdError into an InternalAdError of type LOAD_FAILED carrying the same code and
 * message, and delivers it on whatever thread runs the task.
 */
package gamsix;

import adevents.PostingAd;

import ads.adapter.BannerLoadListener;
import ads.adapter.InterstitialLoadCallback;
import ads.adapter.RewardedLoadCallback;

import com.google.android.gms.ads.LoadAdError;

import errors.InternalAdError;

/**
 * Posted by a load callback of the GamFour/Five/Six ads: reports the failed load to that ad's
 * load callback.
 */
public class LoadFailedTask implements Runnable {
    public final int kind;
    public final Object source;
    public final Object error;

    public LoadFailedTask(int kind, Object source, Object error) {
        this.kind = kind;
        this.source = source;
        this.error = error;
    }

    @Override
    public void run() {
        // Only the first two types are tested; anything else is treated as a RewardedLoadCallback,
        // so a source of any other type throws ClassCastException.
        Object owner = source instanceof BannerLoadListener ? ((BannerLoadListener) source).owner
                : source instanceof InterstitialLoadCallback ? ((InterstitialLoadCallback) source).owner
                : ((RewardedLoadCallback) source).owner;
        // error must be a LoadAdError; for example, code 2 with message "x" yields
        // InternalAdError(LOAD_FAILED, 2, "x").
        LoadAdError loadAdError = (LoadAdError) error;
        ((PostingAd) owner).loadCallback.onLoadFailed(new InternalAdError(InternalAdError.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
    }
}
