/*
 * Delivers one DecoderCounters object to the listener in the dispatcher's b field, which is read
 * when the task runs. Type 0 calls e at once. All other codes, negatives included, first enter and
 * leave the counters' monitor and then call i.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Runnable that hands a DecoderCounters object to the dispatcher's listener. The type code picks
 * which listener method receives it.
 */
public final class DecoderCountersRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public DecoderCountersRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        // Type 0 calls the listener at once. Every other type takes the path that first
        // synchronizes on the counters.
        switch (this.type) {
            case 0: {
                AudioRendererEventListener listener = this.dispatcher.b;
                // No lock is taken on this path, so the listener reads the counters as they
                // currently stand.
                listener.e(this.counters);
                return;
            }
            default: {
                // taking the counters' lock makes their latest values visible here
                synchronized (counters) {
                }
                AudioRendererEventListener listener = dispatcher.b;
                listener.i(counters);
                return;
            }
        }
    }
}
