// Stand-in for media3's decoder reuse result: whether the decoder was kept.
package androidx.media3.exoplayer;

public final class DecoderReuseEvaluation {
    public final String decoderName;
    public final int result;

    public DecoderReuseEvaluation(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
