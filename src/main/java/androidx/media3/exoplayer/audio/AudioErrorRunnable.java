package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

/**
 * Runnable passing an Exception to the dispatcher's listener. Type 0 and all other types call
 * different listener methods, so the type code chooses how the error is reported.
 */
public final class AudioErrorRunnable implements Runnable {
    public final int b;
    public final AudioRendererEventListener.EventDispatcher c;
    public final Exception d;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int type) {
        this.b = type;
        this.c = dispatcher;
        this.d = error;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                AudioRendererEventListener listener = this.c.b;
                int sdkInt = Util.a;
                listener.k(this.d);
                return;
            }
            default: {
                AudioRendererEventListener listener = this.c.b;
                int sdkInt = Util.a;
                listener.m(this.d);
                return;
            }
        }
    }
}
