// Stand-in for media3's DRM session event listener and its dispatcher (window index, period id).
package androidx.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    void onDrmSessionManagerError(int windowIndex, Object mediaPeriodId, Exception error);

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
