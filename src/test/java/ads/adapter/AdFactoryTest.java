/*
 * Checks that AdFactory maps each ads format to the matching adapter, banner sizes, interstitial
 * or rewarded, and passes its variant through. It also checks that the reported SDK version comes
 * from the linked MobileAds library, not from the version given to the constructor.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import adcore.AdRequestInfo;
import adcore.AdUnit;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;

import io.bidmachine.AdsFormat;

import java.util.HashMap;

import org.junit.Test;

import sdkinfo.SdkVersion;

public class AdFactoryTest {
    private final AdRequestInfo info = new AdRequestInfo(new HashMap<>());
    private final AdUnit unit = new AdUnit("unit", new HashMap<>());

    @Test
    public void createsTheAdapterOfEachFormatWithTheFactoryVariant() {
        // The third constructor value picks the variant: 0 and 1 pass through unchanged, while 5
        // and -1 both become 2.
        AdFactory other = new AdFactory(0, null, 5);
        BannerAd rectangle = (BannerAd) other.createAd(info, AdsFormat.Banner_300x250, unit);
        assertEquals(2, rectangle.variant);
        assertSame(AdSize.MEDIUM_RECTANGLE, rectangle.adSize);
        assertSame(unit, rectangle.adUnit);
        // Each banner format picks its fixed size: 300x250 is MEDIUM_RECTANGLE, 728x90 is
        // LEADERBOARD, and 320x50 is BANNER.
        assertSame(AdSize.LEADERBOARD, ((BannerAd) other.createAd(info, AdsFormat.Banner_728x90, unit)).adSize);
        assertSame(AdSize.BANNER, ((BannerAd) new AdFactory(0, null, 1).createAd(info, AdsFormat.Banner_320x50, unit)).adSize);
        assertEquals(1, ((InterstitialAdapter) new AdFactory(0, null, 1).createAd(info, AdsFormat.InterstitialVideo, unit)).variant);
        assertEquals(0, ((RewardedAdapter) new AdFactory(0, null, 0).createAd(info, AdsFormat.RewardedStatic, unit)).variant);
        assertEquals(2, ((RewardedAdapter) new AdFactory(0, null, -1).createAd(info, AdsFormat.Rewarded, unit)).variant);
        // Native has no adapter here, so createAd returns null.
        assertNull(other.createAd(info, AdsFormat.Native, unit));
    }

    @Test
    public void sdkVersionIsTheLinkedMobileAdsVersion() {
        VersionInfo linked = MobileAds.getVersion();
        // The 1.2.3 passed in is not what getSdkVersion reports; each part is read from
        // MobileAds.getVersion instead.
        SdkVersion version = new AdFactory(0, new SdkVersion(1, 2, 3), 1).getSdkVersion();
        assertEquals(linked.getMajorVersion(), version.major);
        assertEquals(linked.getMinorVersion(), version.minor);
        assertEquals(linked.getMicroVersion(), version.micro);
    }
}
