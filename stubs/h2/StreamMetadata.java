// Stand-in for a shrunk media-library stream info: its sample rate and sample count.
package h2;

public final class StreamMetadata {
    public final long sampleRate;
    public final long totalSamples;

    public StreamMetadata(long sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
