/*
 * Adds an Activity-based show step with a fullscreen listener; construction passes everything
 * unchanged to InternalAd.
 */
package adcore;

import android.app.Activity;

import io.bidmachine.AdsFormat;

public abstract class InternalFullscreenAd extends InternalAd {
    public InternalFullscreenAd(AdRequestInfo requestInfo, AdsFormat adsFormat, AdUnit adUnit) {
        super(requestInfo, adsFormat, adUnit);
    }

    public abstract void show(Activity activity, FullscreenAdListener listener);
}
