/*
 * Base type for one ad unit's ad. A Factory builds it from the request, parameters, format, unit
 * and event callback, and subclasses implement load. Each ad carries its unit, its format, its
 * dispatcher, a concurrent extras map and a loading flag.
 */
package waterfall;

import android.content.Context;

import adcallbacks.AdEventCallback;

import common.Dispatcher;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An ad created for one waterfall unit; it loads on its own dispatcher and reports to a listener.
 */
public abstract class LoadedAd {
    /** Creates the ad of one unit, or returns null when it can't. */
    public interface Factory {
        LoadedAd create(Object request, Object parameters, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdEventCallback callback);
    }

    public final Waterfall.Configuration.AdUnit adUnit;
    public final AdsFormat adsFormat;
    public final Dispatcher dispatcher;
    /**
     * Concurrent map, so several threads may read and write extras; like any ConcurrentHashMap it
     * rejects null keys and values.
     */
    public final ConcurrentHashMap extras = new ConcurrentHashMap();
    /**
     * Plain boolean that LoadedAdTask sets to true.
     */
    public boolean loading;

    public LoadedAd(Waterfall.Configuration.AdUnit adUnit, AdsFormat adsFormat, Dispatcher dispatcher) {
        this.adUnit = adUnit;
        this.adsFormat = adsFormat;
        this.dispatcher = dispatcher;
    }

    /** Loads the ad through its network's SDK, which reports a loaded ad to listener. */
    public abstract void load(Context context, AdLoadListener listener);
}
