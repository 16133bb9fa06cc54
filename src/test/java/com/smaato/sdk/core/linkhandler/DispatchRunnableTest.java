/*
 * DispatchRunnable chooses its job from the integer passed first. These tests run four of those
 * jobs directly: 25 applies a seek map to a progressive period, 11 queues a monitor metric, 19
 * releases an audio track, and 28 tries one waterfall ad unit. The shared Dispatcher runs every
 * posted task inline on the caller, so most effects can be checked right after run(). Only the
 * waterfall load test polls for completion. Several jobs change static fields, so the assertions
 * depend on those fields as each test leaves them.
 */
package com.smaato.sdk.core.linkhandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioTrack;

import com.moloco.sdk.internal.g;
import com.tiktok.appevents.l_2;

import audio.AudioSink;
import common.Dispatcher;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.Waterfall.Result.AdUnit.Status;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import seek.UnseekableMap;
import source.ProgressivePeriod;
import waterfall.AdLoadListener;
import waterfall.LoadedAd;
import waterfall.LoadedAdPool;
import waterfall.WaterfallLoader;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Runnable::run executes each posted task at once on the posting thread.
     */
    private final Dispatcher direct = new Dispatcher(Runnable::run);

    @Test
    public void seekMapMakesThePeriodLiveOnlyWhenBothLengthsAreUnknown() {
        List<String> refreshed = new ArrayList<>();
        ProgressivePeriod period = new ProgressivePeriod((d, seekable, live) -> refreshed.add(d + "," + seekable + "," + live));
        // In the first run the period has no stream headers and lengthKnown is false. The period
        // becomes live, gets dataType 7 and is marked prepared.
        new DispatchRunnable(25, period, new UnseekableMap(-9223372036854775807L)).run();
        assertEquals(7, period.dataType);
        assertTrue(period.prepared);
        // Setting headers and lengthKnown means the lengths are no longer unknown. The second run
        // therefore reports live as false and sets dataType 1.
        period.streamHeaders = new Object();
        period.lengthKnown = true;
        new DispatchRunnable(25, period, new UnseekableMap(5L)).run();
        assertTrue(period.seekMap instanceof UnseekableMap);
        assertEquals(1, period.dataType);
        // Each refresh records duration, seekable and live as text, so the two runs can be
        // compared in order.
        assertEquals(Arrays.asList("-9223372036854775807,false,true", "5,false,false"), refreshed);
    }

    @Test
    public void fifthQueuedMetricFlushesTheQueue() {
        // Five metrics are queued. Only the first has meta, an empty JSONObject; the rest pass
        // null.
        for (int i = 0; i < 5; i++) {
            new DispatchRunnable(11, "m" + i, i == 0 ? new JSONObject() : null).run();
        }
        // After the fifth metric the queue in l_2.b is empty and all five entries sit in
        // l_2.flushed.
        assertEquals(List.of(0, 5), List.of(l_2.b.b.size(), l_2.flushed.size()));
        // The empty meta object is kept as {} in the serialized monitor entry.
        assertTrue(l_2.flushed.get(0).contains("\"monitor\":{\"type\":\"metric\",\"name\":\"m0\",\"meta\":{}}"));
    }

    @Test
    public void lastPendingReleaseShutsTheExecutorDown() {
        // Two releases are pending on a fresh executor, so the first release must leave the
        // executor in place.
        AudioSink.releaseExecutor = Executors.newSingleThreadExecutor();
        AudioSink.pendingReleaseCount = 2;
        g released = new g();
        AudioTrack track = new AudioTrack.Builder().build();
        // The release opens the given g and lowers the pending count from 2 to 1.
        new DispatchRunnable(19, track, released).run();
        assertTrue(released.isOpen);
        assertEquals(1, AudioSink.pendingReleaseCount);
        // This release brings the count to zero, which clears the shared executor.
        new DispatchRunnable(19, track, new g()).run();
        assertNull(AudioSink.releaseExecutor);
    }

    @Test
    public void waterfallSkipsUnitsThatCannotBeatAFullPool() {
        // The pool already holds an ad priced 2.0 and the limit is 1, so the pool is full.
        LoadedAdPool pool = new LoadedAdPool();
        pool.add(ad(new Waterfall.Configuration.AdUnit("pooled", 2.0)));
        Waterfall.Configuration.AdUnit low = new Waterfall.Configuration.AdUnit("low", 1.5);
        WaterfallLoader loader = loader(pool, 1, Arrays.asList(new Waterfall.Configuration.AdUnit("next", 1.0)));
        // The unit priced 1.5 cannot beat the pooled 2.0 and is skipped. The remaining unit priced
        // 1.0 is skipped too, and the loader finishes without loading anything.
        new DispatchRunnable(28, loader, low).run();
        assertEquals(Status.STATUS_SKIPPED, loader.results.get("low"));
        assertEquals(Status.STATUS_SKIPPED, loader.results.get("next"));
        assertTrue(loader.finished);
    }

    @Test
    public void waterfallLoadsABetterUnitIntoThePool() throws Exception {
        LoadedAdPool pool = new LoadedAdPool();
        WaterfallLoader loader = loader(pool, 1, new ArrayList<>());
        // A unit priced 3.0 against an empty pool gets loaded. Completion can come later, so the
        // loop polls for up to 100 × 20 ms = 2 s.
        new DispatchRunnable(28, loader, new Waterfall.Configuration.AdUnit("high", 3.0)).run();
        for (int i = 0; i < 100 && !loader.finished; i++) {
            Thread.sleep(20);
        }
        assertEquals(Status.STATUS_LOADED, loader.results.get("high"));
        // The loaded ad's extras carry the waterfall id "w1" given to the loader's constructor.
        assertEquals("w1", pool.best(AdsFormat.Banner).extras.get("gam_waterfall_id"));
        // A successful load tracks only AdUnitLoadStart.
        assertEquals(Arrays.asList(TrackEventType.AdUnitLoadStart), loader.trackedEvents);
    }

    private WaterfallLoader loader(LoadedAdPool pool, int limit, List<Waterfall.Configuration.AdUnit> units) {
        // The request lambda ignores its arguments and returns a new ad for the unit. Its load
        // reports success at once.
        return new WaterfallLoader(RuntimeEnvironment.getApplication(), "w1", direct, pool, AdsFormat.Banner, limit,
                (request, parameters, format, unit, callback) -> ad(unit), null, null, units);
    }

    /** An ad whose network answers its load with a fill, as the SDK would. */
    private LoadedAd ad(Waterfall.Configuration.AdUnit unit) {
        // load calls onAdLoaded synchronously on the caller's thread, so the loader sees the fill
        // before load returns.
        return new LoadedAd(unit, AdsFormat.Banner, direct) {
            @Override
            public void load(Context context, AdLoadListener listener) {
                listener.onAdLoaded(this);
            }
        };
    }
}
