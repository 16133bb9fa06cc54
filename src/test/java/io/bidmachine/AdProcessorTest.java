/*
 * Drives AdProcessor's process calls against a BidMachineAd whose listener is a Recorder, and
 * checks which events reach the listener and in what order. Listener calls are posted to the main
 * looper, so nothing is recorded until idle() runs the queue. The processor also changes the ad's
 * state. When the response enables crid tracking it creates a crid handler on load success, and on
 * destroy it removes itself from the response's callback registry. Repeated or late calls are
 * dropped, so each event appears at most once.
 */
package io.bidmachine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import common.BidMachineError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdProcessorTest {
    /**
     * A single object implements all three listener interfaces, so load, show and reward events
     * end up in one ordered list.
     */
    static final class Recorder implements BidMachineAd.Listener, AdFullScreenListener, AdRewardedListener {
        final List<String> events = new ArrayList<>();

        public void onAdLoaded(BidMachineAd ad) { events.add("loaded"); }
        public void onAdLoadFailed(BidMachineAd ad, BidMachineError error) { events.add("loadFailed " + error.message); }
        public void onAdShowFailed(BidMachineAd ad, BidMachineError error) { events.add("showFailed " + error.message); }
        public void onAdImpression(BidMachineAd ad) { events.add("impression"); }
        public void onAdClicked(BidMachineAd ad) { events.add("clicked"); }
        public void onAdExpired(BidMachineAd ad) { events.add("expired"); }
        public void onAdClosed(BidMachineAd ad, boolean finished) { events.add("closed " + finished); }
        public void onAdRewarded(BidMachineAd ad) { events.add("rewarded"); }
    }

    private final Recorder recorder = new Recorder();
    private final BidMachineAd ad = new BidMachineAd();
    private final AdProcessor processor = new AdProcessor(ad);
    private final AdResponse response = new AdResponse();

    {
        ad.listener = recorder;
        ad.adResponse = response;
        response.cridTrackingEnabled = true;
        response.adInfo.crid = "crid-1";
        response.callbackRegistry.callbacks.add(processor);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lifecycleReachesTheListenerOnTheMainThread() {
        // With duplicate show disabled, closing the ad also destroys it, which is checked below.
        ad.duplicateShowDisabled = true;
        processor.processLoadSuccess();
        assertEquals(AdState.Success, ad.currentState);
        AdCridThreadHandler crid = processor.cridHandler;
        assertEquals("crid-1", crid.crid);
        processor.processShown();
        processor.processClicked();
        processor.processFinished();
        // The repeated finish yields only one rewarded event. The repeated close is also ignored,
        // and the close reports true because finish came first.
        processor.processFinished();
        processor.processClosed();
        processor.processClosed();
        // A show failure after close is still delivered, and it is the last event.
        processor.processShowFail(BidMachineError.create("busy"));
        // All callbacks are still queued on the main looper at this point.
        assertTrue(recorder.events.isEmpty());
        idle();
        assertEquals(Arrays.asList("loaded", "impression", "clicked", "rewarded", "closed true", "showFailed busy"), recorder.events);
        assertTrue(ad.destroyed);

        // Destroy sets the Destroyed state, unregisters the processor, destroys the ad request and
        // the crid handler, and then drops the handler.
        processor.processDestroy();
        assertEquals(AdState.Destroyed, ad.currentState);
        assertTrue(response.callbackRegistry.callbacks.isEmpty());
        assertTrue(ad.adRequestDestroyed);
        assertTrue(crid.destroyed);
        assertNull(processor.cridHandler);
    }

    @Test
    public void expiryAndFailureEndTheAdEvents() {
        processor.processLoadSuccess();
        // The second load success is ignored, so "loaded" appears once.
        processor.processLoadSuccess();
        // Expiry drops the crid handler. After it, click, show and close produce no events.
        processor.processExpired();
        assertTrue(processor.cridHandler == null);
        processor.processClicked();
        processor.processShown();
        processor.processClosed();
        // A load failure after expiry is still reported and sets the Failed state.
        processor.processLoadFail(BidMachineError.create("timeout"));
        assertEquals(AdState.Failed, ad.currentState);
        idle();
        assertEquals(Arrays.asList("loaded", "expired", "loadFailed timeout"), recorder.events);
        assertFalse(ad.destroyed);
    }

    @Test
    public void closeWithoutFinishKeepsTheAdWhenDuplicateShowIsAllowed() {
        // With crid tracking off, load success creates no crid handler.
        response.cridTrackingEnabled = false;
        processor.processLoadSuccess();
        assertNull(processor.cridHandler);
        // A close without finish reports false. With duplicate show allowed, the ad is not
        // destroyed.
        processor.processClosed();
        idle();
        assertEquals(Arrays.asList("loaded", "closed false"), recorder.events);
        assertFalse(ad.destroyed);
    }
}
