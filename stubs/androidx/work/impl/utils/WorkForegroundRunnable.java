// Stand-in for WorkManager's foreground step: the worker and the future of that step.
package androidx.work.impl.utils;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

/**
 * Not a Runnable here; WorkManager's version runs the foreground step and completes b.
 */
public final class WorkForegroundRunnable {
    public final SettableFuture<Void> b = new SettableFuture<>();
    public final ListenableWorker e;

    public WorkForegroundRunnable(ListenableWorker worker) {
        this.e = worker;
    }
}
