// Stand-in for WorkManager's WorkSpec: one work item, its worker, input and state.
package androidx.work.impl.model;

import androidx.work.Data;
import androidx.work.ListenableWorker;

public final class WorkSpec {
    public static final int ENQUEUED = 0, RUNNING = 1, SUCCEEDED = 2, FAILED = 3, BLOCKED = 4, CANCELLED = 5;
    public final String id;
    public final Class<? extends ListenableWorker> workerClass;
    public final Data input;
    public int generation;
    public int runAttemptCount;
    public volatile int state = ENQUEUED;
    /** The work this one waits for, or null. */
    public WorkSpec prerequisite;

    public WorkSpec(String id, Class<? extends ListenableWorker> workerClass, Data input) {
        this.id = id;
        this.workerClass = workerClass;
        this.input = input;
    }

    public boolean isFinished() {
        return state == SUCCEEDED || state == FAILED || state == CANCELLED;
    }
}
