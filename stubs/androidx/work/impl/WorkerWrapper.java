// Stand-in for WorkManager's WorkerWrapper: makes the worker of one WorkSpec and runs it once.
package androidx.work.impl;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkerWrapper {
    public final Context context;
    public final WorkSpec e;
    public final SettableFuture<ListenableWorker.Result> r = new SettableFuture<>();

    public WorkerWrapper(Context context, WorkSpec spec) {
        this.context = context;
        this.e = spec;
    }

    /** Runs the worker; a worker that cannot be made or throws counts as a failure. */
    public ListenableWorker.Result run() {
        try {
            ListenableWorker worker = e.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(e.input));
            r.j(worker.startWork());
            return r.get();
        } catch (Exception ex) {
            r.completeExceptionally(ex);
            return new ListenableWorker.Result.Failure();
        }
    }

    public void stop() {
        // Only cancels the future; WorkManager's stop also tells the worker, whose isStopped then
        // turns true.
        r.cancel(true);
    }
}
