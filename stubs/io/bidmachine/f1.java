// Stand-in for a shrunk helper class of the BidMachine bundle: log tags, video player.
package io.bidmachine;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import callbacks.PlayerCallback;

public final class f1 {
    /** A video player that takes one source and must have it before it is prepared. */
    public static final class VideoPlayer {
        public final Context context;
        public final String url;
        public final AtomicBoolean released = new AtomicBoolean();
        public PlayerCallback callback;
        public Uri sourceUri;
        public boolean prepared;

        VideoPlayer(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public View createView() {
            return new View(context);
        }

        public void setSource(Uri uri) {
            if (uri.getScheme() == null) {
                throw new IllegalArgumentException("Unsupported source " + uri);
            }
        }

        public void prepare() {
            if (sourceUri == null) {
                throw new IllegalStateException("No source set");
            }
            prepared = true;
        }
    }

    public static VideoPlayer e(Context context, String url) {
        return new VideoPlayer(context, url);
    }

    public static String I(String tag) {
        return tag;
    }

    public static void E(String tag, String format, Object arg) {
        Log.d(tag, String.format(format, arg));
    }
}
