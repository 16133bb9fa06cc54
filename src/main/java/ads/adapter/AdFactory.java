/*
 * Builds ad objects for the Google Mobile Ads SDK from a requested format and reports the SDK
 * version at runtime. createAd maps an AdsFormat to a banner, interstitial or rewarded class and
 * passes it the factory's variant. That ad later uses the variant to choose its request builder
 * and to tag its SDK callbacks. createAd does not load the ad; the caller then drives load, show
 * and destroy on it.
 */
package ads.adapter;

import adcore.AdRequestInfo;
import adcore.AdUnit;
import adcore.InternalAd;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;

import io.bidmachine.AdsFormat;

import sdkinfo.SdkVersion;

public final class AdFactory {
    // Selects which request builder the created ads use.
    public final int variant;
    public final int index;
    /**
     * Version given at construction; getSdkVersion does not return it but asks MobileAds on each
     * call.
     */
    public final SdkVersion sdkVersion;

    /**
     * Note the argument order: index and sdkVersion come first and variant last, unlike the order
     * the fields are declared in.
     */
    public AdFactory(int index, SdkVersion sdkVersion, int variant) {
        this.variant = variant;
        this.index = index;
        this.sdkVersion = sdkVersion;
    }

    /**
     * Returns a new ad for adsFormat, or null when the format matches none of the ten handled
     * constants. For example, Banner_300x250 with variant 1 yields a BannerAd sized
     * MEDIUM_RECTANGLE whose load uses GamTwoRequests. A null adsFormat throws
     * NullPointerException, because Java's switch on an enum dereferences it.
     */
    public final InternalAd createAd(AdRequestInfo adRequest, AdsFormat adsFormat, AdUnit adUnit) {
        // Only 0 and 1 are kept as they are; every other value, negatives included, falls to the
        // default branch and creates ads with variant 2, so variant 7 behaves exactly like 2.
        switch (variant) {
            case 0: {
                InternalAd ad = null;
                // Banner and Banner_320x50 both map to AdSize.BANNER. The plain, static and video
                // kinds of Rewarded and Interstitial differ only in the adsFormat stored on the
                // ad, not in the class chosen.
                switch (adsFormat) {
                    case Banner:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 0);
                        break;
                    case Banner_300x250:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.MEDIUM_RECTANGLE, 0);
                        break;
                    case Banner_728x90:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.LEADERBOARD, 0);
                        break;
                    case Rewarded:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                    case Interstitial:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                    case Banner_320x50:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 0);
                        break;
                    case InterstitialStatic:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                    case InterstitialVideo:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                    case RewardedStatic:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                    case RewardedVideo:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 0);
                        break;
                }
                // Still null here if adsFormat is an AdsFormat constant with no case above, so
                // callers have to check before loading.
                return ad;
            }
            case 1: {
                InternalAd ad = null;
                switch (adsFormat) {
                    case Banner:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 1);
                        break;
                    case Banner_300x250:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.MEDIUM_RECTANGLE, 1);
                        break;
                    case Banner_728x90:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.LEADERBOARD, 1);
                        break;
                    case Rewarded:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                    case Interstitial:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                    case Banner_320x50:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 1);
                        break;
                    case InterstitialStatic:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                    case InterstitialVideo:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                    case RewardedStatic:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                    case RewardedVideo:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 1);
                        break;
                }
                return ad;
            }
            default: {
                InternalAd ad = null;
                switch (adsFormat) {
                    case Banner:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 2);
                        break;
                    case Banner_300x250:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.MEDIUM_RECTANGLE, 2);
                        break;
                    case Banner_728x90:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.LEADERBOARD, 2);
                        break;
                    case Rewarded:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                    case Interstitial:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                    case Banner_320x50:
                        ad = new BannerAd(adRequest, adsFormat, adUnit, AdSize.BANNER, 2);
                        break;
                    case InterstitialStatic:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                    case InterstitialVideo:
                        ad = new InterstitialAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                    case RewardedStatic:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                    case RewardedVideo:
                        ad = new RewardedAdapter(adRequest, adsFormat, adUnit, 2);
                        break;
                }
                return ad;
            }
        }
    }

    /**
     * Reads MobileAds.getVersion() on every call instead of returning the sdkVersion field. All
     * three variant branches give the same major, minor and micro numbers.
     */
    public final SdkVersion getSdkVersion() {
        switch (variant) {
            case 0: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new SdkVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
            case 1: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new SdkVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
            default: {
                VersionInfo versionInfo = MobileAds.getVersion();
                return new SdkVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
            }
        }
    }
}
