/*
 * Base for a network's ad: request info, format and unit are fixed at construction, while the
 * public listener can be reassigned and getListener returns its current value. Subclasses supply
 * load, which reports failures to the given LoadCallback, and destroy.
 */
package adcore;

import android.content.Context;

import io.bidmachine.AdsFormat;
import io.bidmachine.ExpirationHandler;

/**
 * An ad of one network for one format and unit. listener is the owner's, read on each event.
 */
public abstract class InternalAd implements ExpirationHandler.Listener {
    public final AdRequestInfo requestInfo;
    public final AdsFormat adsFormat;
    public final AdUnit adUnit;
    public ViewAdListener listener;

    public InternalAd(AdRequestInfo requestInfo, AdsFormat adsFormat, AdUnit adUnit) {
        this.requestInfo = requestInfo;
        this.adsFormat = adsFormat;
        this.adUnit = adUnit;
    }

    public ViewAdListener getListener() {
        return listener;
    }

    public abstract void load(Context context, LoadCallback callback);

    public abstract void destroy();
}
