/*
 * Receives media scanner completion callbacks and forwards each scanned file's URI and path to the
 * MRAID native feature provider.
 */
package media2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import net.pubnative.lite.sdk.mraid.nativefeature.MRAIDNativeFeatureProvider;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanListener() {
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The arguments are passed in the reverse of the callback's order, with the URI first and
        // then the path.
        MRAIDNativeFeatureProvider.a(uri, path);
    }
}
