package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;

/**
 * Runnable that hands a DecoderCounters object to the dispatcher's listener. The type code picks
 * which listener method receives it.
 */
public final class DecoderCountersRunnable implements Runnable {
    public final int b;
    public final AudioRendererEventListener.EventDispatcher c;
    public final DecoderCounters d;

    public DecoderCountersRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int type) {
        this.b = type;
        this.c = dispatcher;
        this.d = counters;
    }

    @Override
    public final void run() {
        // Type 0 calls the listener at once. Every other type takes the path that first
        // synchronizes on the counters.
        switch (this.b) {
            case 0: {
                AudioRendererEventListener listener = this.c.b;
                int sdkInt = Util.a;
                listener.e(this.d);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher dispatcher = this.c;
                DecoderCounters counters = this.d;
                // taking the counters' lock makes their latest values visible here
                synchronized (counters) {
                }
                AudioRendererEventListener listener = dispatcher.b;
                int sdkInt = Util.a;
                listener.i(counters);
                return;
            }
        }
    }
}
