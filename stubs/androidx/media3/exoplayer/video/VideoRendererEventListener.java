// Stand-in for Media3's VideoRendererEventListener: video renderer callbacks, empty by default.
package androidx.media3.exoplayer.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface VideoRendererEventListener {
    final class EventDispatcher {
        public final VideoRendererEventListener b;

        /**
         * Takes no Handler here, while media3's dispatcher posts each event through one.
         */
        public EventDispatcher(VideoRendererEventListener listener) {
            this.b = listener;
        }
    }

    default void onVideoSizeChanged(VideoSize size) {}

    default void o(Exception error) {}

    default void b(String decoderName) {}

    default void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {}

    default void onVideoInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {}
}
