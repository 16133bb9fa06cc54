/*
 * Checks InterstitialAdapter and RewardedAdapter. load asks the GMS ad class to load and stores
 * the ad only when its load callback fires. show displays the ad on the activity and wires a
 * content callback that relays events to the listener relay, and destroy unhooks that callback and
 * drops the ad. The GMS ad classes keep their last load callback, unit id and request in static
 * fields, which the tests read back to finish a load. The tests also cover showing with nothing
 * loaded and two load-failure callbacks, one of which posts to the main looper.
 */
package ads.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import adcore.AdListenerRelay;
import adcore.AdRequestInfo;
import adcore.AdUnit;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import gamsix.GamSixRewarded;

import io.bidmachine.AdsFormat;
import io.bidmachine.r1_2;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.IndexedCallback;

@RunWith(RobolectricTestRunner.class)
public class FullscreenAdTest {
    private final AdRequestInfo info = new AdRequestInfo(new HashMap<>());
    private final AdUnit unit = new AdUnit("/1/full", new HashMap<>());
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final r1_2 owner = new r1_2();
    private final AdListenerRelay relay = new AdListenerRelay(owner);
    private int failures;

    @Test
    public void interstitialLoadsShowsAndRelaysItsContentEvents() {
        InterstitialAdapter ad = new InterstitialAdapter(info, AdsFormat.Interstitial, unit, 0);
        // Until the captured load callback runs, the adapter holds no ad.
        ad.load(activity, error -> fail());
        assertNull(ad.interstitial);
        AdManagerInterstitialAd.lastCallback.onAdLoaded(
                new AdManagerInterstitialAd(AdManagerInterstitialAd.lastAdUnitId, AdManagerInterstitialAd.lastRequest));
        AdManagerInterstitialAd loaded = ad.interstitial;
        assertEquals("/1/full", loaded.adUnitId);
        // show displays the loaded ad on the given activity and installs the content callback used
        // below.
        ad.show(activity, relay);
        assertSame(activity, loaded.shownOn);

        FullScreenContentCallback content = loaded.contentCallback;
        content.onAdClicked();
        content.onAdImpression();
        content.onAdFailedToShowFullScreenContent(new AdError(1, "busy"));
        content.onAdDismissedFullScreenContent();
        // Dismissal records two events, b then a, after the three earlier ones in call order.
        assertEquals(Arrays.asList("clicked", "impression", "showFailed busy", "b", "a"), owner.events);

        // destroy removes the content callback from the loaded ad and drops the adapter's
        // reference to it.
        ad.destroy();
        assertNull(loaded.contentCallback);
        assertNull(ad.interstitial);
    }

    @Test
    public void rewardedLoadsAndShowsWithItsRewardListener() {
        RewardedAdapter ad = new RewardedAdapter(info, AdsFormat.Rewarded, unit, 1);
        ad.load(activity, error -> fail());
        RewardedAd.lastCallback.onAdLoaded(new RewardedAd(RewardedAd.lastAdUnitId, RewardedAd.lastRequest));
        RewardedAd loaded = ad.rewardedAd;
        ad.show(activity, relay);
        assertSame(activity, loaded.shownOn);
        // The reward listener handed to the rewarded ad on show is an IndexedCallback.
        assertTrue(loaded.rewardListener instanceof IndexedCallback);
        loaded.contentCallback.onAdDismissedFullScreenContent();
        assertEquals(Arrays.asList("b", "a"), owner.events);
        ad.destroy();
        assertNull(loaded.contentCallback);
    }

    @Test
    public void showWithoutLoadedAdFails() {
        // With no load, each show reports a show failure naming the missing ad object; rewarded is
        // called first, so its message comes first.
        new RewardedAdapter(info, AdsFormat.Rewarded, unit, 2).show(activity, relay);
        new InterstitialAdapter(info, AdsFormat.Interstitial, unit, 1).show(activity, relay);
        assertEquals(Arrays.asList("showFailed InternalGAM rewarded object is null or not loaded",
                "showFailed InternalGAM interstitial object is null or not loaded"), owner.events);
    }

    @Test
    public void loadFailureReachesTheLoadCallback() {
        // Case 2 reports the failure to the given callback at once, so the count is 1 with no
        // looper step.
        new InterstitialLoadCallback(null, (adcore.LoadCallback) error -> failures++, 2).onAdFailedToLoad(new LoadAdError(2, "network"));
        assertEquals(1, failures);
        GamSixRewarded rewarded = new GamSixRewarded();
        rewarded.loadCallback = error -> failures++;
        // Case 5 reaches GamSixRewarded's loadCallback through a posted task, so the count reaches
        // 2 only after the main looper idles.
        new RewardedLoadCallback(rewarded, null, 5).onAdFailedToLoad(new LoadAdError(2, "network"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, failures);
    }
}
