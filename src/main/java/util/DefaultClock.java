/*
 * Wraps a new Handler on the given looper, so callback messages run on that looper's thread.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/** The system clock: handlers on the given looper. */
public class DefaultClock implements Clock {
    @Override
    public HandlerWrapper createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerWrapper(new Handler(looper, callback));
    }
}
