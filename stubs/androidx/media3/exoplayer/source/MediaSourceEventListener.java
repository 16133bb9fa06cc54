// Stand-in for media3's media source event listener (shrunk: x is the downstream-format event) and its dispatcher.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    void x(int windowIndex, Object mediaPeriodId, MediaLoadData mediaLoadData);

    final class EventDispatcher {
        public final int a;
        public final Object b;

        /**
         * No listener list here, unlike media3's dispatcher.
         */
        public EventDispatcher(int windowIndex, Object mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }
    }
}
