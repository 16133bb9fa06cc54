/*
 * Callback interface whose methods all have empty default bodies, so an implementer overrides only
 * the events it needs; IntValueEvent, for one, reaches it through onAudioSessionIdChanged.
 */
package media;

import androidx.media3.common.VideoSize;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import player.DeviceInfo;
import text.CueGroup;

/** Player callbacks; each defaults to doing nothing. */
public interface PlayerListener {
    default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
    default void onAudioSessionIdChanged(int audioSessionId) {}
    default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
    default void onTracksChanged(Tracks tracks) {}
    default void onTimelineChanged(int reason) {}
    /**
     * onPlayerErrorChanged and onPlayerError both take a PlaybackException but are separate
     * methods, and each stays a no-op unless overridden.
     */
    default void onPlayerErrorChanged(PlaybackException error) {}
    /**
     * The two onCues overloads take a CueGroup or a raw List; overriding one leaves the other
     * empty.
     */
    default void onCues(CueGroup cueGroup) {}
    default void onCues(List cues) {}
    default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
    default void onAvailableCommandsChanged(PlayerCommands commands) {}
    default void onMetadata(Metadata metadata) {}
    default void onPlayerError(PlaybackException error) {}
    default void onVideoSizeChanged(VideoSize videoSize) {}
    default void onIsLoadingChanged(boolean isLoading) {}
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
    default void onPlaybackStateChanged(int state) {}
    default void onPlaybackSuppressionReasonChanged(int reason) {}
    /**
     * Takes play-when-ready and the state in one call, apart from onPlaybackStateChanged and
     * onPlayWhenReadyChanged; overriding it does not forward anything to those two.
     */
    default void onPlayerStateChanged(boolean playWhenReady, int state) {}
    default void onRenderedFirstFrame() {}
    default void onRepeatModeChanged(int repeatMode) {}
    default void onShuffleModeEnabledChanged(boolean enabled) {}
    default void onSkipSilenceEnabledChanged(boolean enabled) {}
    default void onSurfaceSizeChanged(int width, int height) {}
    default void onVolumeChanged(float volume) {}
    /**
     * Gets the ids of one round as a PlayerEvents, so a listener can test for several events at
     * once with contains.
     */
    default void onEvents(PlayerEvents events) {}
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
}
