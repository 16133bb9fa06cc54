/*
 * post queues work onto the main looper. run queues work onto one shared background thread, so
 * background runnables execute one at a time, in submission order.
 */
package util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Hands runnables to the main thread or to a background thread. */
public final class ThreadPoster {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void run(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
