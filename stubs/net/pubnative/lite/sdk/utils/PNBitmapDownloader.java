// Stand-in for HyBid's bitmap downloader: hands a result or failure to its listener.
package net.pubnative.lite.sdk.utils;

import android.graphics.Bitmap;

public class PNBitmapDownloader {
    public interface DownloadListener {
        void onDownloadFinish(String url, Bitmap bitmap);

        void onDownloadFailed(String url, Exception error);
    }

    public final String url;
    public final DownloadListener listener;

    public PNBitmapDownloader(String url, DownloadListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public static void a(PNBitmapDownloader downloader, Bitmap bitmap) {
        downloader.listener.onDownloadFinish(downloader.url, bitmap);
    }

    public static void b(PNBitmapDownloader downloader, Exception error) {
        downloader.listener.onDownloadFailed(downloader.url, error);
    }
}
