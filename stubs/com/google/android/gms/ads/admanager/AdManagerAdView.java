// Stand-in for Google Mobile Ads' Ad Manager banner view: records unit id, size, listener and
// request. No network, no fill: the SDK's callbacks come from whoever plays the SDK's part.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public final class AdManagerAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdListener adListener;
    public AdManagerAdRequest request;
    public boolean destroyed;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdManagerAdRequest request) {
        this.request = request;
    }

    /**
     * The real view releases its resources here; this only sets the flag and blocks no later call.
     */
    public void destroy() {
        destroyed = true;
    }
}
