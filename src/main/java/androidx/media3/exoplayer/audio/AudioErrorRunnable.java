/*
 * Delivers one exception, fixed at construction, to the listener in the dispatcher's b field. That
 * field is read only when the task runs, not when it is built.
 */
package androidx.media3.exoplayer.audio;

/**
 * Runnable passing an Exception to the dispatcher's listener. Type 0 and all other types call
 * different listener methods, so the type code chooses how the error is reported.
 */
public final class AudioErrorRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception error;

    public AudioErrorRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception error, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.error = error;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.k(this.error);
                return;
            }
            // Any non-zero code, such as 1 or -1, ends here and calls the listener's m instead of
            // k.
            default: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.m(this.error);
                return;
            }
        }
    }
}
