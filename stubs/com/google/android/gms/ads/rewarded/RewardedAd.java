// Stand-in for Google Mobile Ads' rewarded ad: load hands an ad holding the unit id and request to
// the callback; show records where and with which reward listener. No network, no creative.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class RewardedAd {
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public FullScreenContentCallback contentCallback;
    public Activity shownOn;
    public OnUserEarnedRewardListener rewardListener;

    public RewardedAd(String adUnitId, AdManagerAdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        callback.onAdLoaded(new RewardedAd(adUnitId, request));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        this.shownOn = activity;
        this.rewardListener = listener;
    }
}
