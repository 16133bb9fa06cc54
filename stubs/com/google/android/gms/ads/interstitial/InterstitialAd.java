// Stand-in for Google Mobile Ads' interstitial: records its content callback and where it was shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    public FullScreenContentCallback contentCallback;
    public Activity shownOn;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * Shows nothing here; the real SDK presents the ad full-screen.
     */
    public void show(Activity activity) {
        this.shownOn = activity;
    }
}
