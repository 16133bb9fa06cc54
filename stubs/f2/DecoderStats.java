// Stand-in for a shrunk media-library decoder counters.
package f2;

public final class DecoderStats {
    public int droppedBufferCount;
    public int renderedOutputBufferCount;
}
