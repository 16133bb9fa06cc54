// Stand-in for media3's FlacStreamMetadata: sample rate (e) and total sample count (j).
package androidx.media3.extractor;

public final class FlacStreamMetadata {
    public final int e;
    public final long j;

    public FlacStreamMetadata(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
