/*
 * Posts tasks onto the main looper through one shared Handler created when the class loads.
 */
package utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }
}
