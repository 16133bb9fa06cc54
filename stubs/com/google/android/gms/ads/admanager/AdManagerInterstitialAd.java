// Stand-in for Google Mobile Ads' Ad Manager interstitial: load records the unit id, request and
// callback. No network, no fill: the SDK's callbacks come from whoever plays the SDK's part.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    public final String adUnitId;
    public final AdManagerAdRequest request;
    public static String lastAdUnitId;
    public static AdManagerAdRequest lastRequest;
    public static AdManagerInterstitialAdLoadCallback lastCallback;

    public AdManagerInterstitialAd(String adUnitId, AdManagerAdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    /**
     * Only records; the real SDK fetches an ad and calls onAdLoaded or onAdFailedToLoad.
     */
    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        lastAdUnitId = adUnitId;
        lastRequest = request;
        lastCallback = callback;
    }
}
