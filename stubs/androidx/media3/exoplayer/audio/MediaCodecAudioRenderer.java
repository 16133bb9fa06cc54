// Stand-in for media3's audio renderer: m is its allow-position-discontinuity flag; the sink listener points back at it.
package androidx.media3.exoplayer.audio;

public class MediaCodecAudioRenderer {
    public boolean m;

    public static final class AudioSinkListener {
        public final MediaCodecAudioRenderer this$0;

        public AudioSinkListener(MediaCodecAudioRenderer renderer) {
            this.this$0 = renderer;
        }
    }
}
