/*
 * Exercises several small runnables (ThreeArgRunnable, UnderrunOrBandwidthRunnable,
 * BooleanValueRunnable, LongValueRunnable and PositionDiscontinuityCheck) by building their real
 * targets, calling run() synchronously, and then inspecting the target's state or a recording
 * listener. Each runnable takes a target plus an integer selector, and each test pairs a target
 * type with the selector that reaches it. Robolectric is needed because the collector and listener
 * sets are bound to the main Looper. The tests share nothing except the two static period ids.
 */
package androidx.media3.exoplayer.audio;

import static org.junit.Assert.*;

import analytics.EventCollector;
import android.os.Looper;
import android.util.Pair;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import audio.AudioEventRelay;
import audio2.AudioEventForwarder;
import com.google.common.collect.ImmutableList;
import concurrent.PendingFuture;
import gam.AdCache;
import gam.CacheJob;
import io.bidmachine.AdsFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import media.PlayerListener;
import media.Timeline;
import media.analytics.AnalyticsListener;
import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.PlaybackInfo;
import playback.PlayerImpl;
import player.PeriodQueue;
import player.PlayerComponentListener;
import player.SourceRegistry;
import player2.CoreComponentListener;
import player2.PlayerCore;
import relay.ForwardingSourceListener;
import source.LoadData;
import source.PeriodId;
import upstream.SampleRelay;
import util.DefaultClock;
import util.ListenerSet;

@RunWith(RobolectricTestRunner.class)
public class AudioRunnablesTest {
    /**
     * Shared period ids: P0 and P1 differ in their name and in the fourth argument, and the queue
     * test uses both.
     */
    private static final PeriodId P0 = new PeriodId("p0", -1, -1, 0, -1);
    private static final PeriodId P1 = new PeriodId("p1", -1, -1, 1, -1);

    /**
     * The playback info knows only period "p0", so a two-period timeline is swapped in; this lets
     * both P0 and P1 resolve when the collector looks them up.
     */
    private static PlayerImpl player() {
        PlayerImpl player = new PlayerImpl(new PlaybackInfo(new playback.Timeline(new Object[] {"p0"}, new long[] {0}),
                new PlaybackInfo.PeriodId("p0", -1, -1), 0, 0, 0));
        player.timeline = new Timeline(new Object[] {"p0", "p1"}, new int[] {0, 1});
        return player;
    }

    private static ListenerSet listenerSet() {
        // The do-nothing lambda means the set serves only as a place to register listeners.
        return new ListenerSet(Looper.getMainLooper(), new DefaultClock(), (l, e) -> {});
    }

    @Test
    public void adCacheJobRunsThenLeavesItsFormatMap() {
        AdCache cache = new AdCache();
        Map<String, CacheJob> jobs = new HashMap<>();
        // A one-element array lets the job's lambda record whether key "k" was still mapped while
        // the job was running.
        boolean[] presentWhileRunning = new boolean[1];
        CacheJob job = new CacheJob("k", () -> presentWhileRunning[0] = jobs.containsKey("k"));
        jobs.put("k", job);
        // The same job is also stored under a second key, to show that only its own key "k" is
        // removed.
        jobs.put("other", job);
        cache.entries.put(AdsFormat.Banner, jobs);
        // Selector 8 with an AdCache: the job runs first and only then is its key removed from the
        // Banner map, so presentWhileRunning is true.
        new ThreeArgRunnable(cache, job, AdsFormat.Banner, 8).run();
        assertTrue(presentWhileRunning[0]);
        assertFalse(jobs.containsKey("k"));
        assertTrue(jobs.containsKey("other"));
    }

    @Test
    public void processorCompletionRemovesOnlyTheRegisteredWrapperAndTellsListeners() {
        Processor processor = new Processor();
        WorkerWrapper wrapper = new WorkerWrapper(null, new WorkSpec("w1", null, null));
        List<Object[]> told = new ArrayList<>();
        // The listener records each (id, reschedule) pair so both arguments can be checked later.
        processor.j.add((id, reschedule) -> told.add(new Object[] {id, reschedule}));
        processor.workers.put("w1", wrapper);
        PendingFuture done = new PendingFuture();
        // The future completes with FALSE, and the reschedule flag reported to listeners is that
        // same FALSE.
        done.complete(Boolean.FALSE);
        // Selector 4 with a Processor handles a finished worker future.
        new ThreeArgRunnable(processor, done, wrapper, 4).run();
        assertFalse(processor.workers.containsKey("w1"));
        assertEquals("w1", ((WorkGenerationalId) told.get(0)[0]).a);
        assertEquals(Boolean.FALSE, told.get(0)[1]);
        // another wrapper under the same id stays; a failed future asks for a reschedule
        WorkerWrapper other = new WorkerWrapper(null, new WorkSpec("w1", null, null));
        processor.workers.put("w1", other);
        PendingFuture failed = new PendingFuture();
        failed.completeExceptionally(new IllegalStateException());
        // The old wrapper is passed while "w1" now maps to a different wrapper; removal matches by
        // wrapper, so the newer one survives.
        new ThreeArgRunnable(processor, failed, wrapper, 4).run();
        assertSame(other, processor.workers.get("w1"));
        assertEquals(Boolean.TRUE, told.get(1)[1]);
    }

    @Test
    public void periodQueueLoadDataAndBandwidthReachTheCollector() {
        EventCollector collector = new EventCollector(player(), Looper.getMainLooper());
        // Selector 5 with a PeriodQueue takes the [P0, P1] builder and P1 as the reading period;
        // P0 becomes current because it heads the list.
        new ThreeArgRunnable(new PeriodQueue(collector), ImmutableList.builder().add(P0).add(P1), P1, 5).run();
        assertEquals(2, collector.queueTracker.queue.size());
        assertSame(P1, collector.queueTracker.readingPeriod);
        assertSame(P0, collector.queueTracker.currentPeriod);
        assertNotNull(collector.queueTracker.timelines.get(P1));
        List<Object> seen = new ArrayList<>();
        // This listener is added after the queue update, so it records only the load and bandwidth
        // events, in dispatch order.
        collector.listeners.add(new AnalyticsListener() {
            public void onDownstreamFormatChanged(Object eventTime, Object loadData) {
                seen.add(loadData);
            }
            public void onBandwidthEstimate(Object eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
                seen.add(totalLoadTimeMs + "/" + totalBytesLoaded + "/" + bitrateEstimate);
            }
        });
        LoadData data = new LoadData(1, null);
        // The pair (0, P0) names the window index and period the load event belongs to.
        new ThreeArgRunnable(new ForwardingSourceListener(new SourceRegistry(collector)), Pair.create(0, P0), data, 6).run();
        // The arguments 7, 8L and 9L arrive as load time, bytes and bitrate; the listener joins
        // them into "7/8/9".
        new UnderrunOrBandwidthRunnable(new SampleRelay(collector), 7, 8L, 9L, 2).run();
        assertEquals(List.of(data, "7/8/9"), seen);
        // The event time the collector stored under 1004 carries P0, the period taken from the
        // pair above.
        assertSame(P0, collector.eventTimes.get(1004).periodId);
    }

    @Test
    public void skipSilenceEventIsSentOnlyOnChange() {
        List<Boolean> seen = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            public void onSkipSilenceEnabledChanged(boolean enabled) {
                seen.add(enabled);
            }
        };
        // A player with no playback info; only its listener list and skip-silence flag are used.
        PlayerImpl player = new PlayerImpl(null);
        player.listeners.add(listener);
        AudioEventRelay relay = new AudioEventRelay(new PlayerComponentListener(player));
        new BooleanValueRunnable(5, relay, true).run();
        // The repeated true must not notify again; the listener should see exactly one true from
        // this path.
        new BooleanValueRunnable(5, relay, true).run();
        assertTrue(player.skipSilenceEnabled);
        PlayerCore core = new PlayerCore(listenerSet());
        core.listeners.add(listener);
        AudioEventForwarder forwarder = new AudioEventForwarder(new CoreComponentListener(core));
        // Selector 12 through the forwarder: false matches the core's starting state, so it emits
        // nothing; the first true then emits and the repeated true does not.
        new BooleanValueRunnable(12, forwarder, false).run();
        new BooleanValueRunnable(12, forwarder, true).run();
        new BooleanValueRunnable(12, forwarder, true).run();
        // One true from the relay path plus one from the core path.
        assertEquals(List.of(true, true), seen);
    }

    @Test
    public void sinkCountRaisesRendererFlagAtThresholdAndNtpTimeReachesTheActivity() {
        MediaCodecAudioRenderer renderer = new MediaCodecAudioRenderer();
        DefaultAudioSink sink = new DefaultAudioSink(new MediaCodecAudioRenderer.AudioSinkListener(renderer));
        // 299999 is one below the count at which the renderer flag is raised.
        sink.k0 = 299999L;
        new PositionDiscontinuityCheck(sink).run();
        assertFalse(renderer.m);
        // At 300000 the check raises the flag and resets the count to zero.
        sink.k0 = 300000L;
        new PositionDiscontinuityCheck(sink).run();
        assertTrue(renderer.m);
        assertEquals(0L, sink.k0);
        long[] got = new long[1];
        AppActivity.NTPTimeCallback callback = new AppActivity.NTPTimeCallback() {
            public void onNtpTime(long time) {
                got[0] = time;
            }
            public void onNtpError(Exception e) {}
        };
        // Selector 4 with an NTP callback passes 1234 to onNtpTime.
        new LongValueRunnable(callback, 1234L, 4).run();
        assertEquals(1234L, got[0]);
    }
}
