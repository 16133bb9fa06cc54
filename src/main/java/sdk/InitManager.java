/*
 * Holds a context and an untyped callback, and hands each task to a single worker thread that runs
 * tasks in the order execute received them.
 */
package sdk;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's init requests one after another off the main thread.
 */
public final class InitManager {
    public final Context context;
    public final Object callback;
    /**
     * If a task throws, its thread ends and the executor starts a new thread for the next task.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public InitManager(Context context, Object callback) {
        this.context = context;
        this.callback = callback;
    }

    /** The executor already runs requests one after another, so a finished one frees nothing. */
    public void finishRequest() {
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
