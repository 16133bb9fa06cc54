// Stand-in for media3's audio sink: k0 counts written frames, s is its listener; the API 24 routing listener keeps the routed device.
package androidx.media3.exoplayer.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public class DefaultAudioSink {
    public long k0;
    public Object s;

    public DefaultAudioSink(Object listener) {
        this.s = listener;
    }

    public static final class OnRoutingChangedListenerApi24 {
        public AudioDeviceInfo routedDevice;

        public static void a(OnRoutingChangedListenerApi24 listener, AudioRouting routing) {
            listener.routedDevice = routing.getRoutedDevice();
        }
    }
}
