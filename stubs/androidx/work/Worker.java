// Stand-in for WorkManager's Worker: runs doWork synchronously on the thread that starts it.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class Worker extends ListenableWorker {
    public Worker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    public abstract Result doWork();

    @Override
    public final SettableFuture<Result> startWork() {
        SettableFuture<Result> future = new SettableFuture<>();
        try {
            // Runs here on the caller's thread, not on WorkManager's background executor.
            future.complete(doWork());
        } catch (Throwable t) {
            future.completeExceptionally(t);
        }
        return future;
    }
}
