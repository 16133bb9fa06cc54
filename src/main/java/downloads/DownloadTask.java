/*
 * Holds a download's callback; finish reports onDone, and no method here ever calls onError.
 */
package downloads;

import java.io.IOException;

public class DownloadTask {
    public interface Callback {
        void onDone();

        void onError(IOException error);
    }

    public final Callback callback;

    public DownloadTask(Callback callback) {
        this.callback = callback;
    }

    public void finish() {
        callback.onDone();
    }
}
