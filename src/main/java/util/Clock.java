/*
 * Abstracts handler creation, so callers get a HandlerWrapper for any looper and callback.
 */
package util;

import android.os.Handler;
import android.os.Looper;

/** Source of handlers bound to a looper. */
public interface Clock {
    HandlerWrapper createHandler(Looper looper, Handler.Callback callback);
}
