/*
 * Hands each submitted work item straight to its executor, so threading and order are that
 * executor's.
 */
package tasks;

import java.util.concurrent.Executor;

import work.WorkItem;

/**
 * Runs submitted work items on its executor.
 */
public final class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    public void submit(WorkItem item) {
        executor.execute(item);
    }
}
