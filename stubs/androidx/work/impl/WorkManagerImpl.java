// Stand-in for WorkManager: a small in-process replacement that keeps unique work in memory, runs workers
// on background threads, appends or replaces under the existing-work policy, retries with backoff and cancels by name.
package androidx.work.impl;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unique work lives only in memory here, so it is lost with the process; WorkManager keeps it in
 * its database.
 */
public final class WorkManagerImpl {
    private static WorkManagerImpl instance;
    public final Context context;
    public final TaskExecutor d = new TaskExecutor();
    public final Processor processor = new Processor();
    /**
     * Unbounded here; WorkManager's default executor is a fixed pool of a few threads.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool();
    // Touched only on the task thread.
    private final HashMap<String, ArrayList<WorkSpec>> unique = new HashMap<>();

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    /**
     * Builds an instance on first use and again whenever the application context differs;
     * WorkManager's getInstance instead throws when it was never initialised and no configuration
     * provider is present.
     */
    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManagerImpl(app);
        }
        return instance;
    }

    /** Enqueues unique work under name, appended after its unfinished or succeeded work; the requests run side by side once any work they follow has succeeded. */
    public void c(String name, ExistingWorkPolicy policy, List<OneTimeWorkRequest> requests) {
        d.b(() -> {
            ArrayList<WorkSpec> chain = unique.computeIfAbsent(name, k -> new ArrayList<>());
            // New work waits only on the last item appended, unlike WorkManager, which makes
            // appended work wait on every leaf of the chain.
            WorkSpec tail = chain.isEmpty() ? null : chain.get(chain.size() - 1);
            // APPEND_OR_REPLACE: a new chain replaces one whose tail failed or was cancelled.
            if (tail != null && (tail.state == WorkSpec.FAILED || tail.state == WorkSpec.CANCELLED)) {
                chain.clear();
                tail = null;
            }
            for (OneTimeWorkRequest request : requests) {
                WorkSpec spec = new WorkSpec(request.id.toString(), request.workerClass, request.input);
                spec.prerequisite = tail;
                chain.add(spec);
                spec.state = WorkSpec.BLOCKED;
                if (tail == null || tail.isFinished()) {
                    settle(spec, tail);
                }
            }
        });
    }

    /** Cancels every unfinished work item under name, stopping a running one. Runs on the task thread. */
    public void cancelUnique(String name) {
        ArrayList<WorkSpec> chain = unique.get(name);
        if (chain == null) {
            return;
        }
        for (WorkSpec spec : chain) {
            if (!spec.isFinished()) {
                spec.state = WorkSpec.CANCELLED;
                WorkerWrapper wrapper;
                synchronized (processor.k) {
                    wrapper = processor.e(spec.id);
                }
                if (wrapper != null) {
                    wrapper.stop();
                }
            }
        }
    }

    // Starts a blocked spec once its prerequisite succeeded, or ends it as that one ended.
    private void settle(WorkSpec spec, WorkSpec prerequisite) {
        if (spec.state != WorkSpec.BLOCKED) {
            return;
        }
        if (prerequisite == null || prerequisite.state == WorkSpec.SUCCEEDED) {
            start(spec);
        } else {
            spec.state = prerequisite.state;
            release(spec);
        }
    }

    private void release(WorkSpec finished) {
        for (ArrayList<WorkSpec> chain : unique.values()) {
            for (WorkSpec spec : new ArrayList<>(chain)) {
                if (spec.prerequisite == finished) {
                    settle(spec, finished);
                }
            }
        }
    }

    private void start(WorkSpec spec) {
        spec.state = WorkSpec.RUNNING;
        WorkerWrapper wrapper = new WorkerWrapper(context, spec);
        synchronized (processor.k) {
            processor.workers.put(spec.id, wrapper);
        }
        workers.execute(() -> {
            ListenableWorker.Result result = wrapper.run();
            d.b(() -> finish(wrapper, result));
        });
    }

    private void finish(WorkerWrapper wrapper, ListenableWorker.Result result) {
        WorkSpec spec = wrapper.e;
        boolean retry = result instanceof ListenableWorker.Result.Retry && spec.state == WorkSpec.RUNNING;
        if (spec.state == WorkSpec.RUNNING) {
            spec.state = retry ? WorkSpec.ENQUEUED
                    : result instanceof ListenableWorker.Result.Success ? WorkSpec.SUCCEEDED : WorkSpec.FAILED;
        }
        synchronized (processor.k) {
            if (processor.e(spec.id) == wrapper) {
                processor.c(spec.id);
            }
            for (ExecutionListener listener : new ArrayList<>(processor.j)) {
                listener.onExecuted(WorkSpecKt.a(spec), retry);
            }
        }
        if (retry) {
            // Exponential backoff from 30 s, as WorkManager's default.
            long delay = Math.min(30_000L << Math.min(spec.runAttemptCount++, 10), 5 * 3600_000L);
            d.schedule(() -> {
                if (spec.state == WorkSpec.ENQUEUED) {
                    start(spec);
                }
            }, delay);
        } else {
            release(spec);
        }
    }
}
