/*
 * Wraps one platform PlaybackSession. Each static helper takes the wrapper and one metrics object
 * and passes it straight to the matching PlaybackSession report method, with no buffering,
 * filtering or threading of its own. A null wrapper throws NullPointerException before any report
 * is made. The android.media.metrics classes used here exist only from API level 31, so calls must
 * stay behind that SDK check.
 */
package analytics;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/** Reports playback events to the platform's media metrics session. */
public final class MediaMetricsListener {
    public final PlaybackSession playbackSession;

    public MediaMetricsListener(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }

    public static void reportNetworkEvent(MediaMetricsListener listener, NetworkEvent event) {
        listener.playbackSession.reportNetworkEvent(event);
    }

    public static void reportPlaybackMetrics(MediaMetricsListener listener, PlaybackMetrics metrics) {
        listener.playbackSession.reportPlaybackMetrics(metrics);
    }

    public static void reportTrackChangeEvent(MediaMetricsListener listener, TrackChangeEvent event) {
        listener.playbackSession.reportTrackChangeEvent(event);
    }

    public static void reportPlaybackStateEvent(MediaMetricsListener listener, PlaybackStateEvent event) {
        listener.playbackSession.reportPlaybackStateEvent(event);
    }

    public static void reportPlaybackErrorEvent(MediaMetricsListener listener, PlaybackErrorEvent event) {
        listener.playbackSession.reportPlaybackErrorEvent(event);
    }
}
