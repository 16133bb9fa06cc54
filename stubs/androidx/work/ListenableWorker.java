// Stand-in for WorkManager's ListenableWorker: a unit of work started with its parameters.
package androidx.work;

import android.content.Context;

import androidx.work.impl.utils.futures.SettableFuture;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters params;

    public ListenableWorker(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public final Data getInputData() {
        return params.input;
    }

    public abstract SettableFuture<Result> startWork();

    /** Fails as WorkManager's default does: only expedited work that supplies foreground info has it. */
    public SettableFuture<Object> getForegroundInfoAsync() {
        SettableFuture<Object> future = new SettableFuture<>();
        future.completeExceptionally(new IllegalStateException("Expedited work needs getForegroundInfoAsync()"));
        return future;
    }

    /**
     * The results here carry no output data, unlike WorkManager's, whose success and failure
     * results may hold a Data.
     */
    public abstract static class Result {
        public static Result a() {
            return new Success();
        }

        public static final class Success extends Result {
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
