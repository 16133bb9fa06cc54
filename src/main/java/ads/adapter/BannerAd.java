/*
 * Wraps a Google Ad Manager banner view behind the InternalAd contract. load creates a fresh
 * AdManagerAdView that fills its parent, attaches a BannerLoadListener tagged with this ad's
 * variant and starts a request from that variant's builder; destroy tears the view down. The view
 * lives in bannerView from load until destroy, so load has to come before any use of the view.
 */
package ads.adapter;

import adcore.AdRequestInfo;
import adcore.AdUnit;
import adcore.InternalAd;
import adcore.LoadCallback;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import gamthree.GamThreeRequests;
import gamtwo.GamTwoRequests;

import io.bidmachine.AdsFormat;

public final class BannerAd extends InternalAd {
    /**
     * Null before load and after destroy; each load call replaces it with a new view.
     */
    public AdManagerAdView bannerView;
    public final int variant;
    /**
     * Fixed at construction by AdFactory from the format, for example LEADERBOARD for
     * Banner_728x90, and applied to each new view in load.
     */
    public final AdSize adSize;

    @Override
    public final void destroy() {
        // Calls the view's destroy and clears the field, so a second destroy, or one before load,
        // does nothing. All variant branches behave the same.
        switch (variant) {
            case 0: {
                AdManagerAdView adManagerAdView = this.bannerView;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                    this.bannerView = null;
                }
                return;
            }
            case 1: {
                AdManagerAdView adManagerAdView = this.bannerView;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                    this.bannerView = null;
                }
                return;
            }
            default: {
                AdManagerAdView adManagerAdView = this.bannerView;
                if (adManagerAdView != null) {
                    adManagerAdView.destroy();
                    this.bannerView = null;
                }
                return;
            }
        }
    }

    public BannerAd(AdRequestInfo requestInfo, AdsFormat adsFormat, AdUnit adUnit, AdSize adSize, int variant) {
        super(requestInfo, adsFormat, adUnit);
        this.variant = variant;
        this.adSize = adSize;
    }

    @Override
    public final void load(Context context, LoadCallback callback) {
        // Variant 0 builds the request with GamRequests and 1 with GamTwoRequests; any other value
        // uses GamThreeRequests with a listener tagged 2. The result arrives later through that
        // listener, not from this method.
        switch (variant) {
            case 0:
                this.bannerView = new AdManagerAdView(context);
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.bannerView.setAdUnitId(this.adUnit.adUnitId);
                // The listener, unit id and size are all set before loadAd, because the SDK needs
                // the ad size and unit id in place before a load starts.
                this.bannerView.setAdListener(new BannerLoadListener(this, callback, 0));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(GamRequests.build(this.requestInfo, this.adUnit));
                return;
            case 1:
                this.bannerView = new AdManagerAdView(context);
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.bannerView.setAdUnitId(this.adUnit.adUnitId);
                this.bannerView.setAdListener(new BannerLoadListener(this, callback, 1));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(GamTwoRequests.build(this.requestInfo, this.adUnit));
                return;
            default:
                this.bannerView = new AdManagerAdView(context);
                this.bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                this.bannerView.setAdUnitId(this.adUnit.adUnitId);
                this.bannerView.setAdListener(new BannerLoadListener(this, callback, 2));
                this.bannerView.setAdSize(this.adSize);
                this.bannerView.loadAd(GamThreeRequests.build(this.requestInfo, this.adUnit));
                return;
        }
    }
}
