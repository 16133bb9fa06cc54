/*
 * Each event carries the window index and period id it belongs to. Because every body is empty, an
 * implementer overrides only the events it needs.
 */
package source;

import androidx.media3.exoplayer.source.MediaLoadData;

import java.io.IOException;

/** Load events of a media source; each defaults to doing nothing. */
public interface MediaSourceEventListener {
    /**
     * MediaLoadData is the media3 type, while the period id is this code's own MediaPeriodId.
     */
    default void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {}
    default void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    default void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {}
    /**
     * The default body discards the IOException without logging or rethrowing it.
     */
    default void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}
    default void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}
    default void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {}
}
