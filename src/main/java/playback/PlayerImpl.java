/*
 * Keeps the application thread's view of playback: the current PlaybackInfo, timeline, track
 * params and metadata, plus masking values that the window and position getters fall back on.
 * Player calls check the caller against the Looper captured at construction. Renderer messages go
 * synchronously to each renderer of the requested track type. The updatePlaybackInfo overloads
 * replace the stored info and record discontinuity details in the reported fields.
 */
package playback;

import android.os.Looper;
import android.view.Surface;

import app.tracks.TrackParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import util.DefaultClock;
import util.ListenerSet;

/** The player's application-thread side: the playback info it shows and the updates it applies. */
public class PlayerImpl implements media.Player, player.PlayerHandle {
    /** A renderer that receives messages for its track type. */
    public interface Renderer {
        int getTrackType();

        void handleMessage(int messageType, Object payload);
    }

    /**
     * Captured on the constructing thread, so the player must be built on its application thread.
     */
    public final Looper applicationLooper = Looper.myLooper();
    public final List<Renderer> renderers = new ArrayList<>();
    public final List<MediaItemHolder> mediaItemHolders = new ArrayList<>();
    /**
     * This is the same list object as mediaItemHolders, not a copy, so a change through either
     * name shows in both.
     */
    public final List<MediaItemHolder> mediaSourceHolders = mediaItemHolders;
    public final Timeline.Period period = new Timeline.Period();
    public ListenerSet listeners = new ListenerSet(applicationLooper, new DefaultClock(), new io.bidmachine.d_2(21, this, null));
    public PlaybackInfo playbackInfo;
    public media.Timeline timeline = media.Timeline.EMPTY;
    public TrackParams trackParams = new TrackParams(Map.of(), Set.of());
    public media.MediaMetadata mediaMetadata = new media.MediaMetadata();
    public boolean skipSilenceEnabled;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    /**
     * -1 means there is no masked window, and getCurrentWindowIndex reports that as 0.
     */
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public boolean reportedDiscontinuity;
    public int reportedDiscontinuityReason;
    public long reportedDiscontinuityWindowStartPositionUs;

    public PlayerImpl(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    public void verifyApplicationThread() {
        // Compares Looper identity, so a call from any other thread throws before any work is
        // done.
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void verifyThread() {
        verifyApplicationThread();
    }

    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        // Each renderer whose type matches gets the message, in list order and on the calling
        // thread. If no renderer matches, nothing is sent.
        for (Renderer renderer : renderers) {
            if (renderer.getTrackType() == trackType) {
                renderer.handleMessage(messageType, payload);
            }
        }
    }

    /** Hands the surface (or null to detach) to the video renderers. */
    public void setVideoSurface(Surface surface) {
        // The thread is checked first, so a wrong-thread call throws before any renderer sees the
        // surface.
        verifyApplicationThread();
        sendRendererMessage(2, 1, surface);
    }

    public void updatePlaybackInfo(PlaybackInfo newInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean seekProcessed,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        this.playbackInfo = newInfo;
        this.pendingPlayWhenReadyChangeReason = playWhenReadyChangeReason;
        this.reportedDiscontinuity = positionDiscontinuity;
        // The reason and start position change only when there is a discontinuity; otherwise they
        // keep the values from an earlier update.
        if (positionDiscontinuity) {
            this.reportedDiscontinuityReason = discontinuityReason;
            this.reportedDiscontinuityWindowStartPositionUs = discontinuityWindowStartPositionUs;
        }
    }

    public void updatePlaybackInfo(PlaybackInfo newInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
        // Passing the current pending reason back in leaves pendingPlayWhenReadyChangeReason
        // unchanged, and seekProcessed is passed as false.
        updatePlaybackInfo(newInfo, timelineChangeReason, pendingPlayWhenReadyChangeReason, false, positionDiscontinuity, discontinuityReason,
                discontinuityWindowStartPositionUs, ignored, repeatCurrentMediaItem);
    }

    public media.Timeline getCurrentTimeline() {
        // Reads the player's own timeline field, not playbackInfo.timeline, which is the one
        // getCurrentPosition checks.
        return timeline;
    }

    public media.Timeline getTimeline() {
        return timeline;
    }

    public int getCurrentWindowIndex() {
        return maskingWindowIndex == -1 ? 0 : maskingWindowIndex;
    }

    public int getCurrentAdGroupIndex() {
        return playbackInfo.periodId.isAd() ? playbackInfo.periodId.adGroupIndex : -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return playbackInfo.periodId.isAd() ? playbackInfo.periodId.adIndexInAdGroup : -1;
    }

    public long getCurrentPosition() {
        // An empty playback timeline falls back to the masked position. Otherwise microseconds are
        // divided down to milliseconds with truncation, so 1_234_567 gives 1234.
        return playbackInfo.timeline.isEmpty() ? maskingWindowPositionMs : playbackInfo.positionUs / 1000;
    }

    public long getContentPosition(PlaybackInfo info) {
        // During an ad this reports the requested content position, not the ad's own position.
        // Both are divided by 1000, so 5_000_999 us gives 5000 ms.
        return (info.periodId.isAd() ? info.requestedContentPositionUs : info.positionUs) / 1000;
    }

    public TrackParams currentTrackParams() {
        return trackParams;
    }

    public void applyTrackParams(TrackParams params) {
        this.trackParams = params;
    }
}
