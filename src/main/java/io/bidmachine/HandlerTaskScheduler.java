/*
 * Schedules and cancels cancelable tasks on the ThreadUtils handler.
 */
package io.bidmachine;

import tasks.CancelableTask;
import utils.ThreadUtils;

public final class HandlerTaskScheduler implements ExpirationHandler.TaskScheduler {

    @Override
    public final void scheduleTask(CancelableTask task, long delayMs) {
        // The flag is cleared so a task cancelled earlier can run again once rescheduled.
        task.isCancelled.set(false);
        ThreadUtils.handler.postDelayed(task, delayMs);
    }

    @Override
    public final void cancelTask(CancelableTask task) {
        task.isCancelled.set(true);
        ThreadUtils.handler.removeCallbacks(task);
    }

}
