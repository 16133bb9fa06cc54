// Stand-in for a shrunk player's listener.
package kd;

public interface PlayerListener {
    void onMediaInfoChanged(MediaInfo mediaInfo);

    void onTracksChanged(TrackSet tracks);

    void onCues(md.CueSet cues);

    void onPlaybackParametersChanged(PlaybackParams params);
}
