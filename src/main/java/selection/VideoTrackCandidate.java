/*
 * Keeps a video track's renderer index and its viewport flag, both final, so a candidate is fixed
 * once it is built.
 */
package selection;

import media.FormatGroup;

/** One video track of a group, marked whether it stays within the viewport's pixel threshold. */
public final class VideoTrackCandidate {
    public final int rendererIndex;
    public final boolean withinViewport;

    public VideoTrackCandidate(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters parameters, int formatSupport,
            String mimeType, int rendererIndex, boolean withinViewport) {
        this.rendererIndex = rendererIndex;
        this.withinViewport = withinViewport;
    }
}
