/*
 * Delivers one track config, fixed at construction, to the listener in the dispatcher's b field.
 * That field is read only when the task runs, not when it is built.
 */
package androidx.media3.exoplayer.audio;

/**
 * Runnable that passes an AudioTrackConfig to the dispatcher's listener. Type 0 and every other
 * type call different listener methods.
 */
public final class AudioTrackConfigRunnable implements Runnable {
    public final int type;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioTrackConfigRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.a(this.config);
                return;
            }
            // Any non-zero code, such as 1 or -1, ends here and calls the listener's l instead of
            // a.
            default: {
                AudioRendererEventListener listener = this.dispatcher.b;
                listener.l(this.config);
                return;
            }
        }
    }
}
