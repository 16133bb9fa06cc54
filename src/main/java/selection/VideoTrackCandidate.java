package selection;

import media.FormatGroup;

/** One video track of a group, marked whether it stays within the viewport's pixel threshold. */
public final class VideoTrackCandidate {
    public final int groupIndex;
    public final FormatGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int formatSupport;
    public final String mimeType;
    public final int rendererIndex;
    public final boolean withinViewport;

    public VideoTrackCandidate(int groupIndex, FormatGroup group, int trackIndex, SelectionParameters parameters, int formatSupport,
            String mimeType, int rendererIndex, boolean withinViewport) {
        this.groupIndex = groupIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
        this.mimeType = mimeType;
        this.rendererIndex = rendererIndex;
        this.withinViewport = withinViewport;
    }
}
