/*
 * The broadcast arrives on the receiver's registration thread, and posting moves the listener call
 * onto the handler's thread instead.
 */
package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import util.HandlerWrapper;

/** Hands the platform's becoming-noisy broadcast to the listener on the given handler. */
public final class NoisyReceiver extends BroadcastReceiver {
    public final Object owner;
    public final HandlerWrapper handler;
    public final NoisyListener listener;

    public NoisyReceiver(Object owner, HandlerWrapper handler, NoisyListener listener) {
        this.owner = owner;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so registering for more actions causes no extra calls.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            handler.post(listener::onAudioBecomingNoisy);
        }
    }
}
