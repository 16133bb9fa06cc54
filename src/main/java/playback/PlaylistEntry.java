/*
 * A MediaItemHolder subclass that adds nothing; the uid goes straight to the superclass.
 */
package playback;

/** A media item holder as the playlist hands it on. */
public final class PlaylistEntry extends MediaItemHolder {
    public PlaylistEntry(Object uid) {
        super(uid);
    }
}
