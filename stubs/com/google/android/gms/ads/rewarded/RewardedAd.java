// Stand-in for Google Mobile Ads' rewarded ad: load records the unit id, request and callback; show
// records where and with which reward listener. No network, no fill: the SDK's callbacks come from
// whoever plays the SDK's part.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class RewardedAd {
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public static String lastAdUnitId;
    public static AdManagerAdRequest lastRequest;
    public static RewardedAdLoadCallback lastCallback;
    public FullScreenContentCallback contentCallback;
    public Activity shownOn;
    public OnUserEarnedRewardListener rewardListener;

    public RewardedAd(String adUnitId, AdManagerAdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /**
     * Only records; the real SDK fetches an ad and calls onAdLoaded or onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, RewardedAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        lastRequest = request;
        lastCallback = callback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.contentCallback = callback;
    }

    /**
     * Shows nothing and never calls the reward listener, unlike the SDK.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        this.shownOn = activity;
        this.rewardListener = listener;
    }
}
