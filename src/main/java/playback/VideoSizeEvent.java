/*
 * Calls onVideoSizeChanged with the event time and size fixed at construction. invoke casts to
 * AnalyticsListener, so a listener of any other type throws ClassCastException.
 */
package playback;

import androidx.media3.common.VideoSize;
import media.analytics.AnalyticsListener;

import util.ListenerEvent;

public final class VideoSizeEvent implements ListenerEvent {
    public final Object eventTime;
    public final VideoSize videoSize;

    public VideoSizeEvent(Object eventTime, VideoSize videoSize) {
        this.eventTime = eventTime;
        this.videoSize = videoSize;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onVideoSizeChanged(eventTime, videoSize);
    }
}
