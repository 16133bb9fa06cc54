// Stand-in for Media3's AudioRendererEventListener: audio renderer callbacks, empty by default.
package androidx.media3.exoplayer.audio;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    final class EventDispatcher {
        public final AudioRendererEventListener b;

        /**
         * Takes no Handler here, unlike media3, whose dispatcher posts each event to the listener
         * through one.
         */
        public EventDispatcher(AudioRendererEventListener listener) {
            this.b = listener;
        }
    }

    default void a(AudioSink.AudioTrackConfig config) {}

    default void l(AudioSink.AudioTrackConfig config) {}

    default void d(String decoderName) {}

    default void e(DecoderCounters counters) {}

    default void i(DecoderCounters counters) {}

    default void k(Exception error) {}

    default void m(Exception error) {}

    default void onSkipSilenceEnabledChanged(boolean enabled) {}

    default void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {}

    default void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {}

    default void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    default void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {}
}
