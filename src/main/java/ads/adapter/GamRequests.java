/*
 * Merges the request's and the unit's targeting into a new HashMap, so neither input map is
 * changed, and wraps the result in an AdManagerAdRequest.
 */
package ads.adapter;

import adcore.AdRequestInfo;
import adcore.AdUnit;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Ad Manager request: the request's targeting, then the unit's, which wins on a clash.
 */
public final class GamRequests {
    public static AdManagerAdRequest build(AdRequestInfo requestInfo, AdUnit adUnit) {
        Map<String, String> targeting = new HashMap<>();
        if (requestInfo.targeting != null) {
            targeting.putAll(requestInfo.targeting);
        }
        // Put second so unit keys overwrite: request {a=1, b=2} plus unit {b=3} gives {a=1, b=3}.
        if (adUnit.targeting != null) {
            targeting.putAll(adUnit.targeting);
        }
        return new AdManagerAdRequest(targeting);
    }
}
