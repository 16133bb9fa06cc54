// Stand-in for Google Mobile Ads' Ad Manager request: the custom targeting it carries.
package com.google.android.gms.ads.admanager;

import java.util.Map;

public final class AdManagerAdRequest {
    public final Map<String, String> customTargeting;

    /**
     * The real class is built through its Builder and exposes targeting as a Bundle.
     */
    public AdManagerAdRequest(Map<String, String> customTargeting) {
        this.customTargeting = customTargeting;
    }
}
