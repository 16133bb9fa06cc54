/*
 * Packs three untyped arguments and a type code into one Runnable; run casts them as the chosen
 * case needs and calls that case's receiver. Cases 0 to 3 reach media listeners through their
 * event dispatchers, and case 4 handles a worker's completion under the processor lock. Case 5
 * rebuilds the analytics period queue and case 6 reports load data. Cases 8 to 10 run a cache job
 * and drop its entry, load a GAM object, or show one, and the remaining cases only forward to
 * static helpers. Codes outside 0 to 28, negatives included, fall to the default branch, and every
 * case returns after its one call or block.
 */
package androidx.media3.exoplayer.audio;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.Logger;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import analytics.EventCollector;

import com.google.common.collect.ImmutableList;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.a5_2;
import com.applovin.impl.b5_2;
import com.applovin.impl.c2_2;
import com.applovin.impl.c4_2;
import com.applovin.impl.d2_2;
import com.applovin.impl.e1_2;
import com.applovin.impl.h7;
import com.applovin.impl.i8_2;
import com.applovin.impl.l8_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.n5_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.q4_2;
import com.applovin.impl.z2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

import concurrent.PendingFuture;

import errors.AdFailure;

import gam.AdCache;
import gam.CacheJob;
import gam.GamLoader;
import gam.GamPresenter;
import gam.LoadListener;
import gam.ShowCallback;
import gam.ShowListener;

import io.bidmachine.AdsFormat;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import logging.ErrorReporter;

import player.PeriodQueue;
import player.PlayerHandle;
import playback.PlayerImpl;
import player.SourceRegistry;

import relay.ForwardingSourceListener;

import source.LoadData;
import source.PeriodId;

import tracking.PeriodQueueState;

/**
 * Runnable holding three untyped arguments. The type code decides how each one is cast and which
 * call receives them. Each case depends on the argument order its creator used, and a mismatch
 * fails with ClassCastException only at run time.
 */
public final class ThreeArgRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public ThreeArgRunnable(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Runs the cache job first and only then removes its key from the per-format map, so the entry
     * stays in place while the job runs. If no map exists for the format, nothing is removed.
     */
    private final void runCacheJobAndRemove() {
        AdCache cache = (AdCache) this.first;
        CacheJob job = (CacheJob) this.second;
        AdsFormat adsFormat = (AdsFormat) this.third;
        // Calling getClass() throws NullPointerException here if the cache is null, before the job
        // runs.
        cache.getClass();
        // The job runs without this method holding the cache lock; the lock is taken only
        // afterwards, for the removal.
        job.run();
        // The key is read after run(), so the value current once the job has finished is the one
        // removed.
        String key = job.key;
        // The map lookup and removal happen under the cache lock, so they do not interleave with
        // other code that holds that lock.
        synchronized (cache.lock) {
            // Entries are grouped by format, so only this format's map loses the key; another
            // format's entry under the same key stays.
            Map map = cache.entries.get(adsFormat);
            if (map != null) {
                // Removing an absent key leaves the map unchanged, so a second removal of the same
                // key changes nothing.
                map.remove(key);
            }
        }
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Type 0 takes the listener from the dispatcher's b field at run time and passes
                // format and evaluation in the stored order.
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                AudioRendererEventListener listener = dispatcher.b;
                listener.onAudioInputFormatChanged(format, evaluation);
                return;
            }
            case 1: {
                // Unlike type 0, the listener arrives as the second argument; the dispatcher only
                // supplies a and b, which precede the exception.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) first;
                DrmSessionEventListener listener = (DrmSessionEventListener) second;
                listener.onDrmSessionManagerError(dispatcher.a, dispatcher.b, (Exception) third);
                return;
            }
            case 2: {
                // Same shape as type 1: the dispatcher's a and b lead, followed by the load data,
                // all passed to the listener's x.
                MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) first;
                MediaSourceEventListener listener = (MediaSourceEventListener) second;
                listener.x(dispatcher.a, dispatcher.b, (MediaLoadData) third);
                return;
            }
            case 3: {
                // Mirrors type 0 on the video side, again reading the listener from the
                // dispatcher's b field.
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) first;
                Format format = (Format) second;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) third;
                VideoRendererEventListener listener = dispatcher.b;
                listener.onVideoInputFormatChanged(format, evaluation);
                return;
            }
            case 4: {
                // Type 4 blocks on the worker's future, unregisters the wrapper only if it is
                // still the current one, then notifies every execution listener.
                Processor processor = (Processor) first;
                PendingFuture pendingFuture = (PendingFuture) second;
                WorkerWrapper workerWrapper = (WorkerWrapper) third;
                // Starts as true, so a future that is interrupted or fails still reports the work
                // as needing a reschedule.
                boolean needsReschedule = true;
                // Example: a future that completes with false gives false, while one that throws
                // ExecutionException leaves true.
                try {
                    // get() blocks until the future completes.
                    needsReschedule = ((Boolean) pendingFuture.get()).booleanValue();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                // The lookup, the removal and the notifications all run under processor.k's
                // monitor, so they form one step against other code holding it.
                synchronized (processor.k) {
                    WorkGenerationalId id = WorkSpecKt.a(workerWrapper.e);
                    // The string key is what e and c receive, while listeners get the full
                    // generational id.
                    String workSpecId = id.a;
                    // Identity check: the call below runs only when the lookup returns this exact
                    // wrapper. Any other wrapper registered under the same id is left alone.
                    if (processor.e(workSpecId) == workerWrapper) {
                        processor.c(workSpecId);
                    }
                    Logger.a().getClass();
                    // Every ExecutionListener is notified while the processor lock is still held,
                    // with the same id and reschedule flag.
                    Iterator iterator = processor.j.iterator();
                    // Listeners are notified even when the wrapper was no longer current and
                    // nothing was removed.
                    while (iterator.hasNext()) {
                        ((ExecutionListener) iterator.next()).onExecuted(id, needsReschedule);
                    }
                }
                return;
            }
            case 5: {
                // Type 5 replaces the tracker's period queue from the builder, then refreshes the
                // derived periods and the timeline data.
                PeriodQueue periodQueue = (PeriodQueue) first;
                ImmutableList.Builder builder = (ImmutableList.Builder) second;
                PeriodId readingPeriodId = (PeriodId) third;
                EventCollector collector = periodQueue.analyticsCollector;
                // The builder is built once, and that list is both copied into the tracker and
                // read for its first element.
                ImmutableList periods = builder.build();
                PeriodQueueState tracker = collector.queueTracker;
                // This handle is later cast to PlayerImpl for its timeline. Any other PlayerHandle
                // therefore throws ClassCastException at the very end, after the tracker fields
                // are written.
                PlayerHandle playerHandle = collector.player;
                // getClass() on the player and tracker throws early if either is null, before any
                // tracker field is written.
                playerHandle.getClass();
                tracker.getClass();
                // Example: periods [p1, p2] with reading id p2 set the queue to [p1, p2], the
                // first period to p1 and the reading period to p2.
                tracker.queue = ImmutableList.copyOf(periods);
                // The first and reading periods are updated only for a non-empty list. An empty
                // list replaces the queue but leaves both fields as they were.
                if (!periods.isEmpty()) {
                    tracker.firstPeriod = (PeriodId) periods.get(0);
                    // The reading period id is null-checked only when periods exist.
                    readingPeriodId.getClass();
                    // A null reading id throws here, after the queue and first period have already
                    // been written.
                    tracker.readingPeriod = readingPeriodId;
                }
                // The current period is only derived when none is set yet. An existing value is
                // kept.
                if (tracker.currentPeriod == null) {
                    // The search combines the new queue and first period with the tracker's
                    // existing period field.
                    tracker.currentPeriod = PeriodQueueState.findCurrentPeriod(playerHandle, tracker.queue,
                            tracker.firstPeriod, tracker.period);
                }
                // The timeline update runs last, so it sees the new queue and periods.
                tracker.updateForTimeline(((PlayerImpl) playerHandle).getTimeline());
                return;
            }
            case 6: {
                // Type 6 expects the forwarder's owner to be a SourceRegistry whose event listener
                // is an EventCollector; the pair carries the window index first and the period id
                // second.
                ForwardingSourceListener forwarder = (ForwardingSourceListener) first;
                Pair eventParameters = (Pair) second;
                // EventCollector.reportLoadData ignores the window index and stamps the event with
                // the period's snapshot under id 1004.
                LoadData loadData = (LoadData) third;
                ((EventCollector) ((SourceRegistry) forwarder.owner).eventListener).reportLoadData(
                        (Integer) eventParameters.first, (PeriodId) eventParameters.second, loadData);
                return;
            }
            // Types 7 and 11 to 28 only cast their arguments and forward them to static helpers.
            // The order must match each helper's parameters.
            case 7:
                // Here the third argument stays untyped and is passed on as Object.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a(
                        (com.mbridge.msdk.config.dynamic.binddata.wrapper.c_2) first, (String) second, third);
                return;
            case 8:
                // See runCacheJobAndRemove: the arguments must be cache, job and format, in that
                // order.
                runCacheJobAndRemove();
                return;
            case 9: {
                // Type 9 catches every Throwable, Errors included, so a failing load is reported
                // and turned into an onFailed call instead of escaping the runnable.
                GamLoader loader = (GamLoader) first;
                Context context = (Context) second;
                LoadListener loadListener = (LoadListener) third;
                try {
                    // The status is set to 2 before loading starts.
                    loader.status = 2;
                    loader.load(context, loadListener);
                    return;
                } catch (Throwable throwable) {
                    // A load that throws leaves status at 2, and onFailed takes no arguments, so
                    // the listener is not told the cause.
                    ErrorReporter.report(throwable);
                    AdFailure.create("Exception loading InternalGAM object", throwable);
                    loadListener.onFailed();
                    return;
                }
            }
            case 10: {
                // Type 10 mirrors type 9 for showing: status 4, then show, with any Throwable
                // turned into a show failure.
                GamPresenter presenter = (GamPresenter) first;
                Activity activity = (Activity) second;
                ShowListener showListener = (ShowListener) third;
                try {
                    // The status is set to 4 before showing starts.
                    presenter.status = 4;
                    presenter.show(activity, showListener);
                    return;
                } catch (Throwable throwable) {
                    ErrorReporter.report(throwable);
                    // showListener must also implement ShowCallback, because a failed cast inside
                    // this catch escapes as ClassCastException.
                    AdFailure failure = AdFailure.create("Exception showing InternalGAM object", throwable);
                    ((ShowCallback) showListener).onShowFailed(failure);
                    return;
                }
            }
            // Each of these cases casts all three arguments before the call, so a mismatched
            // argument throws before the helper runs.
            case 11:
                ApsAdViewImpl.e((ApsAdViewImpl) first, (String) second, (ValueCallback) third);
                return;
            case 12:
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener) first, (ApsResult) second, third);
                return;
            case 13:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) first, (View) second, (FriendlyObstructionPurpose) third);
                return;
            case 14:
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) first, (String) second, (String) third);
                return;
            case 15:
                // Types 15 and 16 call different methods of c4_2, told apart by a View or a String
                // as the second argument.
                c4_2.g((c4_2) first, (View) second, (List) third);
                return;
            case 16:
                c4_2.a((c4_2) first, (String) second, (Runnable) third);
                return;
            case 17:
                d2_2.b((d2_2) first, (c2_2) second, (List) third);
                return;
            case 18:
                // Types 18 and 19 share e1_2 and a CustomTabsSession third argument, differing
                // only in the second.
                e1_2.b((e1_2) first, (com.applovin.impl.sdk.ad.b_2) second, (CustomTabsSession) third);
                return;
            case 19:
                e1_2.a((e1_2) first, (List) second, (CustomTabsSession) third);
                return;
            case 20:
                // Unlike most cases, the first argument is not an instance of the class whose
                // method is called; type 22 does the same with a WebView.
                h7.b((com.applovin.impl.sdk.k_2) first, (String) second, (com.applovin.impl.sdk.ad.b_2) third);
                return;
            case 21:
                i8_2.d((i8_2) first, (com.applovin.impl.sdk.network.e_2) second, (AppLovinPostbackListener) third);
                return;
            case 22:
                l8_2.d((WebView) first, (String) second, (q4_2) third);
                return;
            case 23:
                MaxAdViewImpl.l((MaxAdViewImpl) first, (com.applovin.impl.mediation.ads.a_2.a_3) second,
                        (com.applovin.impl.i) third);
                return;
            case 24:
                // Types 24 and 25 share a receiver class and first argument, then pass either an
                // ad object or a String with an error object.
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) first, (z2_2) second, (MaxAd) third);
                return;
            case 25:
                MaxFullscreenAdImpl.b_2.b((MaxFullscreenAdImpl.b_2) first, (String) second, (MaxError) third);
                return;
            case 26:
                n5_2.e((n5_2) first, (b5_2) second, (a5_2.a_2) third);
                return;
            case 27:
                q2_2.Q((MaxAdReviewListener) first, (String) second, (MaxAd) third);
                return;
            case 28:
                q4_2.a((q4_2) first, (Executor) second, (q4_2.b_2) third);
                return;
            // Any code above 28 reaches this branch.
            default:
                // Negative codes land here too, e.g. -1, so any unexpected code runs this helper
                // with the third argument cast to a listener.
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) first,
                        (com.applovin.impl.sdk.network.d_2) second, (AppLovinPostbackListener) third);
                return;
        }
    }
}
