/*
 * A PlaybackException that also carries a MediaPeriodId, set once in the constructor along with
 * the message.
 */
package playback;

import media.PlaybackException;

import source.MediaPeriodId;

/** A playback error that may name the period it happened in. */
public final class PlaybackFailure extends PlaybackException {
    public final MediaPeriodId mediaPeriodId;

    public PlaybackFailure(String message, MediaPeriodId mediaPeriodId) {
        super(message);
        this.mediaPeriodId = mediaPeriodId;
    }
}
