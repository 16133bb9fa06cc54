/*
 * Checks that BannerAd.load builds an AdManagerAdView from the ad unit and the request keys. The
 * view's AdListener forwards each event to whichever relay is set when that event arrives and
 * sends load failures to the load callback. A second test covers BannerLoadListener, which relays
 * events for another banner type and posts its load failure to the main looper instead of
 * delivering it inline.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adcore.AdListenerRelay;
import adcore.AdRequestInfo;
import adcore.AdUnit;

import adevents.AdEventRelay;

import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import gamfour.GamFourBanner;

import io.bidmachine.AdsFormat;
import io.bidmachine.r1_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    /**
     * owner records relayed events as strings, and failures counts calls to the load callback.
     */
    private final r1_2 owner = new r1_2();
    private int failures;

    @Test
    public void loadBuildsTheViewAndRelaysItsEvents() {
        Map<String, String> requestKeys = new HashMap<>();
        requestKeys.put("price", "1.5");
        requestKeys.put("slot", "request");
        // Both the request keys and the unit keys carry slot, and the unit's value wins in the
        // custom targeting.
        BannerAd ad = new BannerAd(new AdRequestInfo(requestKeys), AdsFormat.Banner,
                new AdUnit("/1/banner", Collections.singletonMap("slot", "unit")), AdSize.LEADERBOARD, 1);
        ad.load(RuntimeEnvironment.getApplication(), error -> failures++);
        AdManagerAdView view = ad.bannerView;
        assertEquals("/1/banner", view.adUnitId);
        assertSame(AdSize.LEADERBOARD, view.adSize);
        assertEquals("1.5", view.request.customTargeting.get("price"));
        assertEquals("unit", view.request.customTargeting.get("slot"));

        AdListener events = view.adListener;
        // This click arrives before any relay is set and is dropped, so only events after
        // ad.listener is assigned are recorded.
        events.onAdClicked();
        ad.listener = new AdListenerRelay(owner);
        events.onAdClicked();
        events.onAdImpression();
        // The load failure goes to the callback passed to load, not to the relay.
        events.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(Arrays.asList("clicked", "impression"), owner.events);
        assertEquals(1, failures);

        // destroy destroys the view and clears the adapter's field.
        ad.destroy();
        assertTrue(view.destroyed);
        assertNull(ad.bannerView);
    }

    @Test
    public void otherBannersGetTheirEventsAndPostedFailure() {
        GamFourBanner banner = new GamFourBanner();
        banner.listener = new AdEventRelay(owner);
        banner.loadCallback = error -> failures++;
        BannerLoadListener events = new BannerLoadListener(banner, null, 3);
        events.onAdImpression();
        // The failure is posted: the count stays 0 until the main looper runs its queued work.
        events.onAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(0, failures);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures);
        assertEquals(Arrays.asList("impression"), owner.events);
    }
}
