// Stand-in for Google Mobile Ads' Ad Manager interstitial: load hands an ad holding the unit id and
// request to the callback. No network, no creative.
package com.google.android.gms.ads.admanager;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdManagerInterstitialAd extends InterstitialAd {
    public final String adUnitId;
    public final AdManagerAdRequest request;

    public AdManagerInterstitialAd(String adUnitId, AdManagerAdRequest request) {
        this.adUnitId = adUnitId;
        this.request = request;
    }

    public static void load(Context context, String adUnitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        callback.onAdLoaded(new AdManagerInterstitialAd(adUnitId, request));
    }
}
