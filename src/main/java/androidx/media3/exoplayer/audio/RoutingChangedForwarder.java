package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

/**
 * Adapts the platform routing callback by forwarding each routing change, unchanged, to the sink's
 * API 24 listener.
 */
public final class RoutingChangedForwarder implements AudioRouting.OnRoutingChangedListener {
    public final DefaultAudioSink.OnRoutingChangedListenerApi24 a;

    public RoutingChangedForwarder(DefaultAudioSink.OnRoutingChangedListenerApi24 listener) {
        this.a = listener;
    }

    public final void onRoutingChanged(AudioRouting routing) {
        DefaultAudioSink.OnRoutingChangedListenerApi24.a(this.a, routing);
    }
}
