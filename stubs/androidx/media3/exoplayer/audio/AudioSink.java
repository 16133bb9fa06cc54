// Stand-in for Media3's AudioSink: its listener and audio track config.
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    /**
     * Media3's config also holds tunneling, offload and buffer size.
     */
    final class AudioTrackConfig {
        public final int encoding;
        public final int sampleRate;
        public final int channelConfig;

        public AudioTrackConfig(int encoding, int sampleRate, int channelConfig) {
            this.encoding = encoding;
            this.sampleRate = sampleRate;
            this.channelConfig = channelConfig;
        }
    }

    interface Listener {
        void a(AudioTrackConfig config);
    }
}
