// Stand-in for Verve HyBid's MRAID native features: keeps the last media scan result.
package net.pubnative.lite.sdk.mraid.nativefeature;

import android.net.Uri;

public class MRAIDNativeFeatureProvider {
    public static Uri lastScannedUri;
    public static String lastScannedPath;

    public static void a(Uri uri, String path) {
        lastScannedUri = uri;
        lastScannedPath = path;
    }
}
