// Stand-in for a shrunk media-library video frame timing helper: the display's vsync timings.
package je;

public final class FrameTimingHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;
}
