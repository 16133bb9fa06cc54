/*
 * Carries one new playback info plus acknowledgement counts and discontinuity flags. The
 * constructor sets only the info, so operationAcks starts at zero and every flag at false until a
 * caller sets them.
 */
package playback;

/** What the playback thread reports back: a new playback info and the operations it settles. */
public final class PlaybackInfoUpdate {
    public PlaybackInfo playbackInfo;
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackInfoUpdate(PlaybackInfo playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
