/*
 * Builds an Ad Manager request from the request info and ad unit by delegating entirely to
 * GamRequests.build.
 */
package gamtwo;

import adcore.AdRequestInfo;
import adcore.AdUnit;

import ads.adapter.GamRequests;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public final class GamTwoRequests {
    public static AdManagerAdRequest build(AdRequestInfo requestInfo, AdUnit adUnit) {
        return GamRequests.build(requestInfo, adUnit);
    }
}
