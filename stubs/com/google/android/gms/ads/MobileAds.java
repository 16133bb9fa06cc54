// Stand-in for Google Mobile Ads' entry point: reports the version this stand-in mirrors.
package com.google.android.gms.ads;

public final class MobileAds {
    public static VersionInfo getVersion() {
        // Fixed at 23.0.0; the real call reports the linked SDK.
        return new VersionInfo(23, 0, 0);
    }
}
