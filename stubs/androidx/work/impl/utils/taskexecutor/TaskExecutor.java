// Stand-in for WorkManager's task executor: one background thread that keeps the book of work.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private final ScheduledThreadPoolExecutor thread = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "WorkManager-task");
        t.setDaemon(true);
        return t;
    });

    public void b(Runnable runnable) {
        thread.execute(runnable);
    }

    public void schedule(Runnable runnable, long delayMs) {
        thread.schedule(runnable, delayMs, TimeUnit.MILLISECONDS);
    }
}
