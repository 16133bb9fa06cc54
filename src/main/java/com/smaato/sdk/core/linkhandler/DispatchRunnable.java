/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a numeric kind
 * plus two untyped operands, and run switches on kind to cast target and arg to the types that
 * case needs and then carry out its action. Many cases just forward to a static helper. Others run
 * inline logic: releasing an audio track, building and queuing a metric event, applying a seek map
 * to a progressive period, relaying session callbacks, and loading or skipping the next ad unit of
 * a waterfall. Callers must pair each kind with matching operand types, since a mismatch only
 * surfaces as a ClassCastException when run executes.
 */
package com.smaato.sdk.core.linkhandler;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.widget.FrameLayout;

import playback.PlayerHolder;

import analytics.EventCallback;
import analytics.EventDispatcher;

import com.google.android.material.datepicker.e_2;
import com.ironsource.A5;
import com.moloco.sdk.internal.g;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.VastErrorTracker;
import com.smaato.sdk.video.vast.widget.element.VastElementView;
import com.tiktok.appevents.k_2;
import com.tiktok.appevents.l_2;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ironsourceads.internal.services.InlineStoreActivity;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

import audio.AudioEventSource;
import audio.AudioSink;

import dispatch.MessageQueue;
import dispatch.QueuedTask;

import tasks.TaskRunner;

import events.EventObject;
import events.StateEvent;

import sync.SyncLock;

import source.MediaSource;
import source.ProgressivePeriod;

import seek.SeekMap;
import seek.UnseekableMap;

import waterfall.AdLoadListener;
import waterfall.LoadedAd;
import waterfall.LoadedAdPool;
import waterfall.LoadedAdTask;
import waterfall.WaterfallLoader;
import waterfall.WaterfallTask;

import io.appmetrica.analytics.impl.Dg;
import io.appmetrica.analytics.impl.Eg;
import io.appmetrica.analytics.impl.Og;
import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

import work.WorkItem;

import consumers.DeferredConsumer;

import org.json.JSONObject;

import util.ThreadPoster;
import util.Tasks;

import common.Dispatcher;
import common.LoadError;

import loading.LoadController;
import results.LoadResult;

import session.Session;
import listener.SessionListener;

import adcallbacks.AdEventCallback;

public final class DispatchRunnable implements Runnable {

    /**
     * Selects the branch in run; 0 through 28 have their own cases, and every other value,
     * negatives included, takes the default branch.
     */
    public final int kind;
    /**
     * First operand, typed by kind; for example an AudioTrack for kind 19, a ProgressivePeriod for
     * 25 or a WaterfallLoader for 28.
     */
    public final Object target;
    /**
     * Second operand, also typed by kind; for kind 11 it may be null, and then no meta entry is
     * written.
     */
    public final Object arg;

    public DispatchRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Flushes and releases the track in target, then, in the finally block so it happens even if
     * flush or release throws, calls n() on the object in arg and decrements
     * AudioSink.pendingReleaseCount. With two pending releases, the first leaves the count at 1
     * and the executor alive, and the second brings it to 0, which shuts the executor down and
     * nulls the field.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) this.target;
        g releasingConditionVariable = (g) this.arg;
        try {
            audioTrack.flush();
            audioTrack.release();
        } finally {
            releasingConditionVariable.n();
            // Holding the lock keeps the decrement, the zero check and the shutdown together, so
            // another thread in the same block cannot act between them.
            synchronized (AudioSink.releaseLock) {
                AudioSink.pendingReleaseCount--;
                if (AudioSink.pendingReleaseCount == 0) {
                    AudioSink.releaseExecutor.shutdown();
                    AudioSink.releaseExecutor = null;
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts its operands and returns right after its action, so no case falls
        // through to the next.
        switch (kind) {
            // This case and kinds 1 to 10, 12 to 17 and 21 only cast both operands and pass them
            // to a static method; their behaviour lives in those methods.
            case 0:
                LinkHandler.a((LinkHandler) target, (List) arg);
                return;
            case 1:
                SmaatoSdkRepository.l((SmaatoSdkRepository) target, (List) arg);
                return;
            case 2:
                SmaatoSdkRepository.p((Consumer) target, (Throwable) arg);
                return;
            case 3:
                SmaatoSdkRepository.q((SmaatoSdkRepository) target, (Consumer) arg);
                return;
            case 4:
                AdQualityViolationReporter.a((AdQualityViolationReporter) target, (String) arg);
                return;
            case 5:
                RendererHelper.a((FrameLayout) target, (RichMediaAdContentView) arg);
                return;
            case 6:
                RewardedAdEventListenerNotifications.e((EventListener) target, (RewardedRequestError) arg);
                return;
            case 7:
                RewardedAdEventListenerNotifications.g((RewardedAdEventListenerNotifications) target, (Consumer) arg);
                return;
            case 8:
                VastBeaconTracker.a((VastBeaconTracker) target, (Set) arg);
                return;
            case 9:
                VastErrorTracker.a((VastErrorTracker) target, (String) arg);
                return;
            case 10:
                VastElementView.g((VastElementView) target, (String) arg);
                return;
            // Starts from the object returned by e_2.f(), keeping a fresh empty JSONObject if that
            // call throws, and nests under the key monitor an object with type metric, the name
            // from target and, when present, the meta object from arg.
            case 11: {
                String metricName = (String) this.target;
                JSONObject meta = (JSONObject) this.arg;
                JSONObject event = new JSONObject();
                try {
                    event = e_2.f();
                } catch (Exception ignored) {
                }
                JSONObject monitor = new JSONObject();
                // Exceptions from put are swallowed, so a failed put leaves the keys added so far
                // and the event is still queued.
                try {
                    monitor.put("type", "metric");
                    monitor.put("name", metricName);
                    if (meta != null) {
                        monitor.put("meta", meta);
                    }
                    event.put("monitor", monitor);
                } catch (Exception ignored) {
                }
                k_2 eventQueue = l_2.b;
                String payload = event.toString();
                eventQueue.b(0, payload);
                // Once the b collection of l_2.b holds 5 or more entries, l_2.b() is called; if it
                // held 4 before and the call above added one, this call runs now.
                if (l_2.b.b.size() >= 5) {
                    l_2.b();
                }
                return;
            }
            case 12:
                InlineStoreActivity.b((Map) this.target, (A5) this.arg);
                return;
            case 13:
                UnityAdsImplementation.a((IUnityAdsLoadListener) this.target, (String) this.arg);
                return;
            case 14:
                BiddingBaseManager.a((BiddingBaseManager) this.target, (BiddingSignals) this.arg);
                return;
            case 15:
                BiddingBaseManager.b((BiddingBaseManager) this.target, (String) this.arg);
                return;
            case 16:
                ShowOperationState.b((ShowOperationState) this.target, (String) this.arg);
                return;
            case 17:
                ShowOperationState.d((ShowOperationState) this.target, (UnityAds.UnityAdsShowCompletionState) this.arg);
                return;
            case 18: {
                AudioEventSource eventSource = (AudioEventSource) this.target;
                // Waits until the lock is free before dispatching
                synchronized ((SyncLock) this.arg) {
                }
                // Player and dispatcher are read only after the lock above has been acquired and
                // released, so they reflect what the previous holder left.
                PlayerHolder holder = eventSource.playerHolder;
                EventDispatcher dispatcher = holder.player.eventDispatcher;
                dispatcher.send(dispatcher.eventTime((MediaSource) dispatcher.periodTracker.currentPeriod), 1013, new EventCallback(8));
                return;
            }
            case 19:
                releaseAudioTrack();
                return;
            case 20: {
                QueuedTask queuedTask = (QueuedTask) this.target;
                // Unlike most cases, the receiver is in arg and the task in target: the queue in
                // arg gets the message held by the task's owner.
                MessageQueue.deliverMessage((MessageQueue) this.arg, queuedTask.owner.message);
                return;
            }
            case 21:
                Store.a((Integer) this.target, (String) this.arg);
                return;
            case 22:
                ((DeferredConsumer) this.target).accept(this.arg);
                return;
            case 23:
                ((TaskRunner) this.target).submit((WorkItem) this.arg);
                return;
            case 24:
                ((LoadController) this.target).onResult((LoadResult) this.arg);
                return;
            case 25: {
                ProgressivePeriod period = (ProgressivePeriod) this.target;
                SeekMap seekMap = (SeekMap) this.arg;
                boolean live = false;
                // -9223372036854775807L marks an unknown time
                period.seekMap = period.streamHeaders == null ? seekMap : new UnseekableMap(-9223372036854775807L);
                // The duration comes from the incoming seekMap even when an UnseekableMap was
                // installed, so a period with stream headers still reports the supplied duration.
                period.durationUs = seekMap.getDurationUs();
                // Live only when the length is unknown and the map's duration is the unknown
                // marker: lengthKnown false with that duration gives live true and dataType 7, and
                // any known duration gives live false and dataType 1.
                if (!period.lengthKnown && seekMap.getDurationUs() == -9223372036854775807L) {
                    live = true;
                }
                period.live = live;
                period.dataType = !live ? 1 : 7;
                // Seekability is taken from the supplied map, not from the map just stored on the
                // period.
                period.listener.onSourceInfoRefreshed(period.durationUs, seekMap.isSeekable(), period.live);
                // Only an unprepared period attempts to finish preparing, so seek maps that arrive
                // after preparation just refresh the reported info.
                if (!period.prepared) {
                    period.maybeFinishPrepare();
                }
                return;
            }
            case 26: {
                Session session = (Session) this.target;
                EventObject eventObject = (EventObject) this.arg;
                // The listener is read when this runs, not when it was posted, so an event is
                // dropped if the listener is null by then.
                SessionListener sessionListener = session.listener;
                if (sessionListener != null) {
                    sessionListener.onEvent(session, eventObject);
                }
                return;
            }
            case 27: {
                Session session = (Session) this.target;
                StateEvent stateEvent = (StateEvent) this.arg;
                // Same rule as the event case: a state change is dropped when no listener is set
                // at run time.
                SessionListener sessionListener = session.listener;
                if (sessionListener != null) {
                    sessionListener.onState(session, stateEvent);
                }
                return;
            }
            case 28: {
                WaterfallLoader loader = (WaterfallLoader) this.target;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.arg;
                String waterfallId = loader.waterfallId;
                Dispatcher dispatcher = loader.dispatcher;
                LoadedAdPool adPool = loader.adPool;
                AdsFormat adsFormat = loader.adsFormat;
                LoadedAd pooledAd = adPool.best(adsFormat);
                // Stops early when the pool already holds an ad for this format priced at least as
                // high as the candidate and the pool has reached poolLimit. With a pooled ad at
                // 2.0, a candidate at 1.5 and a full pool, the candidate and every pending unit
                // are reported skipped and finish is called; a higher-priced candidate or a pool
                // below its limit goes on to load.
                if (pooledAd != null && adUnit.getPrice() <= pooledAd.adUnit.getPrice() && adPool.size(adsFormat) >= loader.poolLimit) {
                    Tasks.post(dispatcher, new WaterfallTask(loader, 2));
                    loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    // Each pending unit also gets a skipped result, even though none of them is
                    // attempted.
                    for (Waterfall.Configuration.AdUnit pendingUnit : loader.pendingAdUnits) {
                        loader.reportResult(pendingUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    loader.finish();
                } else {
                    // A null ad from the factory, or any Throwable thrown while creating or
                    // starting it, marks this unit skipped with an error and moves on through
                    // loadNext(null), so one failing unit does not end the waterfall.
                    try {
                        LoadedAd loadedAd = loader.adFactory.create(loader.request, loader.parameters, loader.adsFormat, adUnit, new AdEventCallback(loader));
                        if (loadedAd == null) {
                            Tasks.post(dispatcher, new WaterfallTask(loader, 3));
                            loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, LoadError.of("Can't create InternalAd"));
                            loader.loadNext(null);
                        } else {
                            ConcurrentHashMap extras = loadedAd.extras;
                            // The ids go into extras only when the loader has a waterfall id;
                            // TextUtils.isEmpty treats null and an empty string the same.
                            if (!TextUtils.isEmpty(waterfallId)) {
                                extras.put("gam_waterfall_id", waterfallId);
                                extras.put("gam_ad_unit_id", adUnit.getAdUnitId());
                            }
                            Context context = loader.context;
                            AdLoadListener adLoadListener = new AdLoadListener(loader);
                            // The order is a task on the ad's own dispatcher, then the load
                            // through ThreadPoster with the application context and a listener
                            // bound to the loader, then tracking of the load start.
                            Tasks.post(loadedAd.dispatcher, new LoadedAdTask(loadedAd, 1));
                            Context applicationContext = context.getApplicationContext();
                            ThreadPoster.run(new com.smaato.sdk.video.ad.a_2(loadedAd, applicationContext, adLoadListener, 7));
                            loader.trackEvent(TrackEventType.AdUnitLoadStart, loadedAd.adUnit, loadedAd, null);
                        }
                    } catch (Throwable throwable) {
                        Tasks.logError(throwable);
                        // The thrown cause is kept inside the LoadError, so the skip report
                        // carries the original exception as well as the log entry.
                        loader.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, LoadError.withCause("Exception loading InternalAd object", throwable));
                        loader.loadNext(null);
                    }
                }
                return;
            }
            default:
                // Every kind outside 0 to 28 ends up here, so a mistyped kind fails on these casts
                // rather than being ignored.
                Dg.a((Eg) this.target, (Og) this.arg);
                return;
        }
    }
}
