/*
 * Passes a name string and two long values, in the stored order, to one of four receivers chosen
 * by the type code when run. The casts happen only in run, so a target whose class does not match
 * its type throws ClassCastException then, not at construction.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.yandex.mobile.ads.impl.gg2;
import com.yandex.mobile.ads.impl.kh_2;

/**
 * Runnable with a string and two longs. Types 0 and 1 report a decoder initialization to the audio
 * or video listener. Type 2 and every higher type forward the values to static helpers.
 */
public final class DecoderInitializedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final String text;
    public final long firstValue;
    public final long secondValue;

    public DecoderInitializedRunnable(Object target, String text, long firstValue, long secondValue, int type) {
        this.type = type;
        this.target = target;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        // Codes 0 to 2 have their own cases. Every other code takes the default branch.
        switch (this.type) {
            case 0: {
                // The listener is read from the dispatcher's b field only now; type 1 does the
                // same with the video dispatcher.
                AudioRendererEventListener listener = ((AudioRendererEventListener.EventDispatcher) target).b;
                listener.onAudioDecoderInitialized(text, firstValue, secondValue);
                return;
            }
            case 1: {
                VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                listener.onVideoDecoderInitialized(text, firstValue, secondValue);
                return;
            }
            case 2:
                gg2.a_2.j((gg2.a_2) target, text, firstValue, secondValue);
                return;
            default:
                // Negative codes and any code above 2 end here, e.g. 3 or -1, so their target must
                // be a kh_2.a_2.
                kh_2.a_2.d((kh_2.a_2) target, text, firstValue, secondValue);
                return;
        }
    }
}
