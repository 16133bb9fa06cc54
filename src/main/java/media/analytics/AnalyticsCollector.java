/*
 * Turns player callbacks and media-source load callbacks into analytics events, each stamped with
 * an EventTime and fanned out to registered listeners through a ListenerSet. Every callback picks
 * a period id (the tracker's current or reading period, or the id the source passes), builds the
 * EventTime through getEventTime or getWindowEventTime, which both end in generateEventTime, and
 * hands it with a numeric event id and a callback object to sendEvent. The MediaPeriodQueueTracker
 * is shared state: position discontinuities and timeline changes refresh its current period before
 * the event time is taken. setPlayer must run before any event, since every time lookup requires a
 * non-null player.
 */
package media.analytics;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.media3.exoplayer.analytics.k_2;

import bridge.PositionDiscontinuityCallback;

import callbacks.NoValueCallback;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import events.PlaybackEventListener;

import java.io.IOException;
import java.util.List;

import media.MediaItem;
import media.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;
import media.Period;
import media.PlaybackException;
import media.PlaybackParameters;
import media.Player;
import media.PlayerCommands;
import media.PlayerEvents;
import media.PlayerListener;
import media.PositionInfo;
import media.Timeline;
import media.TrackSelectionParameters;
import media.Tracks;
import androidx.media3.common.VideoSize;
import media.Window;

import playback.PlaybackFailure;
import playback.PlayerImpl;
import playback.VideoSizeEvent;

import source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import source.MediaPeriodId;
import source.MediaSourceEventListener;

import text.CueGroup;

import tracking.MediaPeriodQueueTracker;

import util.Assertions;
import util.DefaultClock;
import util.HandlerWrapper;
import util.ListenerEvent;
import util.ListenerSet;
import util.Util;

public final class AnalyticsCollector implements PlayerListener, MediaSourceEventListener, PlaybackEventListener {
    /**
     * Used to create the handler in setPlayer; generateEventTime takes its timestamp from
     * SystemClock.elapsedRealtime, not from this clock.
     */
    public final DefaultClock clock;
    /**
     * Replaced in setPlayer by a set bound to the player's looper that keeps the listeners already
     * added.
     */
    public ListenerSet listeners;
    public Player player;
    public HandlerWrapper handler;
    public final Period period;
    public final Window window;
    /**
     * Holds the period queue, the known timeline for each period id, and the current and reading
     * period ids used to stamp events.
     */
    public final MediaPeriodQueueTracker mediaPeriodQueue;
    /**
     * Last EventTime sent under each event id; a later event with the same id overwrites the
     * entry.
     */
    public final SparseArray eventTimes;
    /**
     * Cleared when a position discontinuity arrives with reason 1.
     */
    public boolean isSeeking;

    public AnalyticsCollector(DefaultClock clock) {
        super();
        // A null clock throws NullPointerException here, before any field is set.
        clock.getClass();
        this.clock = clock;
        // Listeners are bound to the calling thread's looper, falling back to the main looper on
        // threads that have none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        NoValueCallback callback = new NoValueCallback(12);
        this.listeners = new ListenerSet(looper, clock, callback);
        Period period = new Period();
        this.period = period;
        this.window = new Window();
        // The tracker starts with an empty queue and timeline map and shares this collector's
        // Period object.
        MediaPeriodQueueTracker queueTracker = new MediaPeriodQueueTracker();
        queueTracker.period = period;
        queueTracker.queue = ImmutableList.of();
        queueTracker.timelines = ImmutableMap.of();
        this.mediaPeriodQueue = queueTracker;
        this.eventTimes = new SparseArray<>();
    }

    /**
     * The event time is stored before dispatch, so eventTimes already holds it when listeners run.
     */
    public final void sendEvent(EventTime eventTime, int eventId, ListenerEvent event) {
        this.eventTimes.put(eventId, eventTime);
        this.listeners.sendEvent(eventId, event);
    }

    public final void setPlayer(PlayerImpl player, Looper looper) {
        // Allowed only when no player is set yet or the tracker's queue is empty; otherwise
        // checkState throws.
        Assertions.checkState(this.player == null || this.mediaPeriodQueue.queue.isEmpty());
        // A null player throws here, before any field changes.
        player.getClass();
        this.player = player;
        this.handler = this.clock.createHandler(looper, null);
        ListenerSet oldListeners = this.listeners;
        // The new ListenerSet keeps the old set's listeners, clock and thread-check setting but
        // runs on the given looper, with a new callback object built from this collector and the
        // player.
        io.bidmachine.d_2 iterationFinished = new io.bidmachine.d_2(21, this, player);
        DefaultClock listenerClock = (DefaultClock) oldListeners.clock;
        this.listeners = new ListenerSet(oldListeners.listeners, looper, listenerClock, iterationFinished, oldListeners.checkThread);
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        NoValueCallback callback = new NoValueCallback(10);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 12, callback);
    }

    @Override
    public final void onAudioSessionIdChanged(int audioSessionId) {
        // Player-state events are timed at the current period; output events such as this one use
        // getBufferedEventTime, which times them at the reading period.
        this.sendEvent(this.getBufferedEventTime(), 21, new MultiplexedCallback(0));
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        // Only reason 1 clears isSeeking; every reason still refreshes the period and sends the
        // event.
        if (reason == 1) {
            this.isSeeking = false;
        }
        Player player = this.player;
        player.getClass();
        MediaPeriodQueueTracker queueTracker = this.mediaPeriodQueue;
        // The current period is recomputed from the player before the event time is built, so the
        // event is stamped with the position after the jump.
        queueTracker.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(player, queueTracker.queue, queueTracker.playingPeriodId, queueTracker.period);
        EventTime eventTime = this.getCurrentEventTime();
        // The callback carries the reason and both positions so listeners receive them along with
        // the event time.
        PositionDiscontinuityCallback callback = new PositionDiscontinuityCallback(reason, 9, eventTime, oldPosition, newPosition);
        this.sendEvent(eventTime, 11, callback);
    }

    @Override
    public final void onLoadError(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        // Media-source load events name their own window and period, so their time comes from
        // getWindowEventTime rather than from the tracker.
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        net.pubnative.lite.sdk.utils.browser.TargetCallback callback = new net.pubnative.lite.sdk.utils.browser.TargetCallback(eventTime, loadEventInfo, mediaLoadData, error, wasCanceled);
        this.sendEvent(eventTime, 1003, callback);
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        NoValueCallback callback = new NoValueCallback(14);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 2, callback);
    }

    @Override
    public final void onTimelineChanged(int reason) {
        Player player = this.player;
        player.getClass();
        MediaPeriodQueueTracker queueTracker = this.mediaPeriodQueue;
        // The current period is refreshed and the tracker's timelines updated from the player's
        // new timeline before the event time is built, so getEventTime resolves periods against
        // the new timeline.
        queueTracker.currentPeriodId = MediaPeriodQueueTracker.findCurrentPeriodId(player, queueTracker.queue, queueTracker.playingPeriodId, queueTracker.period);
        queueTracker.updateTimeline(((PlayerImpl) player).getCurrentTimeline());
        NoValueCallback callback = new NoValueCallback(6);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 0, callback);
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException error) {
        EventTime eventTime;
        // A PlaybackFailure that names a period is timed at that period; any other error, or one
        // with no period, is timed at the current period. Both paths send the same event id.
        if (error instanceof PlaybackFailure) {
            MediaPeriodId mediaPeriodId = ((PlaybackFailure) error).mediaPeriodId;
            if (mediaPeriodId != null) {
                eventTime = this.getEventTime(mediaPeriodId);
                this.sendEvent(eventTime, 10, new MultiplexedCallback(22));
                return;
            }
        }
        eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 10, new MultiplexedCallback(22));
    }

    @Override
    public final void onCues(CueGroup cueGroup) {
        NoValueCallback callback = new NoValueCallback(16);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 27, callback);
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        NoValueCallback callback = new NoValueCallback(25);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 1, callback);
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {
        MultiplexedCallback callback = new MultiplexedCallback(20);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 13, callback);
    }

    @Override
    public final void onMetadata(Metadata metadata) {
        MultiplexedCallback callback = new MultiplexedCallback(6);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 28, callback);
    }

    @Override
    public final void onLoadStarted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        MultiplexedCallback callback = new MultiplexedCallback(5);
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(eventTime, 1000, callback);
    }

    @Override
    public final void onUpstreamDiscarded(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        MultiplexedCallback callback = new MultiplexedCallback(4);
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(eventTime, 1005, callback);
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        EventTime eventTime;
        // Same period choice as onPlayerErrorChanged; here the error itself is passed into the
        // callback.
        if (error instanceof PlaybackFailure) {
            MediaPeriodId mediaPeriodId = ((PlaybackFailure) error).mediaPeriodId;
            if (mediaPeriodId != null) {
                eventTime = this.getEventTime(mediaPeriodId);
                net.pubnative.lite.sdk.utils.browser.TargetCallback callback = new net.pubnative.lite.sdk.utils.browser.TargetCallback(eventTime, error, 13);
                this.sendEvent(eventTime, 10, callback);
                return;
            }
        }
        eventTime = this.getCurrentEventTime();
        net.pubnative.lite.sdk.utils.browser.TargetCallback callback = new net.pubnative.lite.sdk.utils.browser.TargetCallback(eventTime, error, 13);
        this.sendEvent(eventTime, 10, callback);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        EventTime eventTime = this.getBufferedEventTime();
        VideoSizeEvent callback = new VideoSizeEvent(eventTime, videoSize);
        this.sendEvent(eventTime, 25, callback);
    }

    @Override
    public final void onCues(List cues) {
        // Both onCues overloads send under the same event id.
        EventTime eventTime = this.getCurrentEventTime();
        k_2 callback = new k_2(eventTime, cues, 5);
        this.sendEvent(eventTime, 27, callback);
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        NoValueCallback callback = new NoValueCallback(24);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 3, callback);
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        NoValueCallback callback = new NoValueCallback(27);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 7, callback);
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        NoValueCallback callback = new NoValueCallback(13);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 5, callback);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        NoValueCallback callback = new NoValueCallback(20);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 4, callback);
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int reason) {
        NoValueCallback callback = new NoValueCallback(22);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 6, callback);
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        NoValueCallback callback = new NoValueCallback(21);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, -1, callback);
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        NoValueCallback callback = new NoValueCallback(26);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 8, callback);
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
        MultiplexedCallback callback = new MultiplexedCallback(10);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 9, callback);
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean enabled) {
        MultiplexedCallback callback = new MultiplexedCallback(17);
        EventTime eventTime = this.getBufferedEventTime();
        this.sendEvent(eventTime, 23, callback);
    }

    @Override
    public final void onSurfaceSizeChanged(int width, int height) {
        MultiplexedCallback callback = new MultiplexedCallback(21);
        EventTime eventTime = this.getBufferedEventTime();
        this.sendEvent(eventTime, 24, callback);
    }

    @Override
    public final void onVolumeChanged(float volume) {
        NoValueCallback callback = new NoValueCallback(23);
        EventTime eventTime = this.getBufferedEventTime();
        this.sendEvent(eventTime, 22, callback);
    }

    @Override
    public final void onEvents(PlayerEvents events) {
    }

    @Override
    public final void onLoadCanceled(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        MultiplexedCallback callback = new MultiplexedCallback(9);
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(eventTime, 1002, callback);
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        MultiplexedCallback callback = new MultiplexedCallback(18);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 19, callback);
    }

    @Override
    public final void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        io.bidmachine.d_2 callback = new io.bidmachine.d_2(20, eventTime, mediaLoadData);
        this.sendEvent(eventTime, 1004, callback);
    }

    @Override
    public final void onLoadCompleted(int windowIndex, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        NoValueCallback callback = new NoValueCallback(28);
        EventTime eventTime = this.getWindowEventTime(windowIndex, mediaPeriodId);
        this.sendEvent(eventTime, 1001, callback);
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        NoValueCallback callback = new NoValueCallback(5);
        EventTime eventTime = this.getCurrentEventTime();
        this.sendEvent(eventTime, 14, callback);
    }

    public final EventTime getCurrentEventTime() {
        // With no current period, getEventTime falls back to the player's current window.
        return this.getEventTime(this.mediaPeriodQueue.currentPeriodId);
    }

    public final EventTime getEventTime(MediaPeriodId mediaPeriodId) {
        // Requires setPlayer to have run: a null player throws here.
        this.player.getClass();
        Timeline knownTimeline;
        if (mediaPeriodId == null) {
            knownTimeline = null;
        } else {
            knownTimeline = (Timeline) this.mediaPeriodQueue.timelines.get(mediaPeriodId);
        }
        // A period whose timeline the tracker knows is timed in that timeline at the window owning
        // the period. Example: a period id whose uid resolves to window 2 of its stored timeline
        // yields an EventTime for window 2 of that timeline.
        if (mediaPeriodId != null && knownTimeline != null) {
            return this.generateEventTime(knownTimeline, knownTimeline.getPeriodByUid(mediaPeriodId.periodUid, this.period).windowIndex, mediaPeriodId);
        }
        // Otherwise the player's current window and timeline are used; if the index is past the
        // window count (say index 3 of a 2-window timeline), Timeline.EMPTY is used instead, so
        // nothing is read from a window that does not exist.
        int windowIndex = ((PlayerImpl) this.player).getCurrentWindowIndex();
        Timeline timeline = ((PlayerImpl) this.player).getCurrentTimeline();
        if (windowIndex >= timeline.getWindowCount()) {
            timeline = Timeline.EMPTY;
        }
        return this.generateEventTime(timeline, windowIndex, null);
    }

    public final EventTime generateEventTime(Timeline timeline, int windowIndex, MediaPeriodId mediaPeriodId) {
        MediaPeriodId eventPeriodId;
        // On an empty timeline the period id is dropped, so the event carries no period.
        if (timeline.isEmpty()) {
            eventPeriodId = null;
        } else {
            eventPeriodId = mediaPeriodId;
        }
        this.clock.getClass();
        long realtimeMs = SystemClock.elapsedRealtime();
        // isCurrent holds only when the given timeline equals the player's and the window is the
        // player's current one; it decides whether live positions may be read.
        boolean isCurrent = timeline.equals(((PlayerImpl) this.player).getCurrentTimeline()) && windowIndex == ((PlayerImpl) this.player).getCurrentWindowIndex();
        long positionMs = 0L;
        // Position rules: an ad period gets the player's current position only if it is the ad
        // playing now, else 0; a content event in the current window gets the content position; a
        // content event in another window of a non-empty timeline gets that window's default
        // position converted from microseconds; all else stays 0. Example: a defaultPositionUs of
        // 1,500,000 gives positionMs 1500.
        if (eventPeriodId != null && eventPeriodId.isAd()) {
            if (isCurrent && ((PlayerImpl) this.player).getCurrentAdGroupIndex() == eventPeriodId.adGroupIndex && ((PlayerImpl) this.player).getCurrentAdIndexInAdGroup() == eventPeriodId.adIndexInAdGroup) {
                positionMs = ((PlayerImpl) this.player).getCurrentPosition();
            }
        } else if (isCurrent) {
            PlayerImpl playerImpl = (PlayerImpl) this.player;
            playerImpl.verifyThread();
            positionMs = playerImpl.getContentPosition(playerImpl.playbackInfo);
        } else if (!timeline.isEmpty()) {
            positionMs = Util.usToMs(timeline.getWindow(windowIndex, this.window, 0L).defaultPositionUs);
        }
        // The remaining fields describe the player as it is now, whatever period the event
        // concerns, so listeners can compare the event's place with the live one.
        MediaPeriodId currentPeriodId = this.mediaPeriodQueue.currentPeriodId;
        Timeline currentTimeline = ((PlayerImpl) this.player).getCurrentTimeline();
        int currentWindowIndex = ((PlayerImpl) this.player).getCurrentWindowIndex();
        long currentPositionMs = ((PlayerImpl) this.player).getCurrentPosition();
        PlayerImpl currentPlayer = (PlayerImpl) this.player;
        currentPlayer.verifyThread();
        // Buffered duration is read from playbackInfo in microseconds, after verifyThread as in
        // the content-position branch, and converted to milliseconds.
        long totalBufferedDurationMs = Util.usToMs(currentPlayer.playbackInfo.totalBufferedDurationUs);
        return new EventTime(realtimeMs, timeline, windowIndex, eventPeriodId, positionMs, currentTimeline, currentWindowIndex, currentPeriodId, currentPositionMs, totalBufferedDurationMs);
    }

    public final EventTime getWindowEventTime(int windowIndex, MediaPeriodId mediaPeriodId) {
        this.player.getClass();
        // With a period id, a known timeline routes to getEventTime; an unknown one goes to
        // generateEventTime on Timeline.EMPTY, which drops the period id.
        if (mediaPeriodId != null) {
            if ((Timeline) this.mediaPeriodQueue.timelines.get(mediaPeriodId) != null) {
                return this.getEventTime(mediaPeriodId);
            }
            return this.generateEventTime(Timeline.EMPTY, windowIndex, mediaPeriodId);
        }
        // Without a period id the player's current timeline is used for the given window, with the
        // same out-of-range fallback to Timeline.EMPTY as getEventTime.
        Timeline timeline = ((PlayerImpl) this.player).getCurrentTimeline();
        if (windowIndex >= timeline.getWindowCount()) {
            timeline = Timeline.EMPTY;
        }
        return this.generateEventTime(timeline, windowIndex, null);
    }

    public final EventTime getBufferedEventTime() {
        // Times the event at the tracker's reading period instead of its current one; a null
        // reading period falls back as in getEventTime.
        return this.getEventTime(this.mediaPeriodQueue.readingPeriodId);
    }
}
