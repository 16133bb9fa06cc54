/*
 * Keeps one track's queued sample count and DRM session. reset empties the queue by zeroing length
 * and, only when asked, also forgets the format kept in sessionFormat.
 */
package media;

import drm.SessionHandle;

/** Queued samples of one track, with the DRM session they were read under. */
public class SampleStore {
    public final Object sessionEvents;
    public SessionHandle session;
    public Object sessionFormat;
    public int length;

    public SampleStore(Object sessionEvents) {
        this.sessionEvents = sessionEvents;
    }

    public void reset(boolean resetUpstreamFormat) {
        length = 0;
        if (resetUpstreamFormat) {
            sessionFormat = null;
        }
    }
}
