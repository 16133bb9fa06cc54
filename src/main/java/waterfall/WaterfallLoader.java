/*
 * Holds a waterfall's ad units in a queue and works through them. loadNext takes the next unit and
 * posts its load to the dispatcher, or finishes when the queue is empty. Unit outcomes go into
 * results, keyed by unit id; tracked event types go into a list; finish sets a volatile flag that
 * other threads can see. The pool, format, pool limit, factory, request and parameters are kept
 * for the load step.
 */
package waterfall;

import android.content.Context;

import com.smaato.sdk.core.linkhandler.DispatchRunnable;

import common.Dispatcher;
import common.LoadError;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Tries a waterfall's ad units one after another on its dispatcher until one loads, recording
 * each unit's result.
 */
public final class WaterfallLoader {
    public final Context context;
    public final String waterfallId;
    public final Dispatcher dispatcher;
    public final LoadedAdPool adPool;
    public final AdsFormat adsFormat;
    public final int poolLimit;
    public final LoadedAd.Factory adFactory;
    public final Object request;
    public final Object parameters;
    public final ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit> pendingAdUnits;
    public final Map<String, Waterfall.Result.AdUnit.Status> results = new ConcurrentHashMap<>();
    /**
     * Plain ArrayList, unlike the concurrent results map beside it.
     */
    public final List<TrackEventType> trackedEvents = new ArrayList<>();
    public volatile boolean finished;

    public WaterfallLoader(Context context, String waterfallId, Dispatcher dispatcher, LoadedAdPool adPool, AdsFormat adsFormat, int poolLimit, LoadedAd.Factory adFactory, Object request, Object parameters, List<Waterfall.Configuration.AdUnit> adUnits) {
        this.context = context;
        this.waterfallId = waterfallId;
        this.dispatcher = dispatcher;
        this.adPool = adPool;
        this.adsFormat = adsFormat;
        this.poolLimit = poolLimit;
        this.adFactory = adFactory;
        this.request = request;
        this.parameters = parameters;
        // Copied into a concurrent queue in list order, so units are tried in the order given and
        // poll is thread-safe.
        this.pendingAdUnits = new ConcurrentLinkedQueue<>(adUnits);
    }

    /** Posts the next unit's load, or finishes when none is left. */
    public void loadNext(LoadError previousError) {
        // poll removes the head, so each unit is handed out once; null means no unit is left.
        Waterfall.Configuration.AdUnit next = pendingAdUnits.poll();
        if (next == null) {
            finish();
        } else {
            dispatcher.post(new DispatchRunnable(28, this, next));
        }
    }

    public void reportResult(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, LoadedAd ad, LoadError error) {
        // A second result for the same unit id replaces the first.
        results.put(adUnit.getAdUnitId(), status);
    }

    public void trackEvent(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, LoadedAd ad, LoadError error) {
        trackedEvents.add(type);
    }

    public void finish() {
        finished = true;
    }
}
