/*
 * Keeps a context, a replaceable listener and a player field. onError forwards errors to whatever
 * listener is set at that moment.
 */
package videoads;

import android.content.Context;
import android.view.View;

import errors.PlayerError;
import io.bidmachine.f1;

/** Owns a video ad's player and reports its view and errors to the listener. */
public class VideoAdController {
    public interface Listener {
        void onViewCreated(View view);

        void onError(PlayerError error);
    }

    public final Context context;
    public Listener listener;
    public f1.VideoPlayer videoPlayer;

    public VideoAdController(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void onError(PlayerError error) {
        // While the listener is null, the error is dropped silently instead of throwing.
        if (listener != null) {
            listener.onError(error);
        }
    }
}
