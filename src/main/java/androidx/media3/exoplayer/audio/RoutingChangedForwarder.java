/*
 * The API 24 listener is fixed at construction. Every routing callback calls the static
 * OnRoutingChangedListenerApi24.a with it and the routing object, so all changes reach that one
 * listener.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioRouting;

/**
 * Adapts the platform routing callback by forwarding each routing change, unchanged, to the sink's
 * API 24 listener.
 */
public final class RoutingChangedForwarder implements AudioRouting.OnRoutingChangedListener {
    public final DefaultAudioSink.OnRoutingChangedListenerApi24 listener;

    public RoutingChangedForwarder(DefaultAudioSink.OnRoutingChangedListenerApi24 listener) {
        this.listener = listener;
    }

    public final void onRoutingChanged(AudioRouting routing) {
        DefaultAudioSink.OnRoutingChangedListenerApi24.a(this.listener, routing);
    }
}
