package player;

import com.google.android.exoplayer2.metadata.Metadata;

import text.CueGroup;
import trackselection.TrackSelectionParameters;

public interface PlayerListener {
    default void onMediaMetadataChanged(MediaMetadata metadata) {}
    default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {}
    default void onCues(CueGroup cues) {}
    default void onMetadata(Metadata metadata) {}
    default void onDeviceInfoChanged(DeviceInfo deviceInfo) {}
}
