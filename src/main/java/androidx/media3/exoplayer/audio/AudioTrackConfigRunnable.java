package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

/**
 * Runnable that passes an AudioTrackConfig to the dispatcher's listener. Type 0 and every other
 * type call different listener methods.
 */
public final class AudioTrackConfigRunnable implements Runnable {
    public final int b;
    public final AudioRendererEventListener.EventDispatcher c;
    public final AudioSink.AudioTrackConfig d;

    public AudioTrackConfigRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int type) {
        this.b = type;
        this.c = dispatcher;
        this.d = config;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                AudioRendererEventListener listener = this.c.b;
                int sdkInt = Util.a;
                listener.a(this.d);
                return;
            }
            default: {
                AudioRendererEventListener listener = this.c.b;
                int sdkInt = Util.a;
                listener.l(this.d);
                return;
            }
        }
    }
}
