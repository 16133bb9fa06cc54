/*
 * Pairs a fixed uid with a timeline field that can be replaced later.
 */
package playback;

/** One media item of the playlist and the timeline it last reported. */
public class MediaItemHolder {
    public final Object uid;
    public Timeline timeline;

    public MediaItemHolder(Object uid) {
        this.uid = uid;
    }
}
