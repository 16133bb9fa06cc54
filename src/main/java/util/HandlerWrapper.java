/*
 * Thin wrapper over a Handler; post returns Handler.post's result, which is false when the looper
 * is quitting.
 */
package util;

import android.os.Handler;

/** Posts work to the wrapped handler's looper. */
public final class HandlerWrapper {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
