// Stand-in for media3's decoder counters: buffers rendered and dropped.
package androidx.media3.exoplayer;

public final class DecoderCounters {
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
