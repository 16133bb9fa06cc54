// Stand-in for BidMachine's expiration handler types: the expiring ad and the task scheduler.
package io.bidmachine;

import tasks.CancelableTask;

public final class ExpirationHandler {
    public interface Listener {
    }

    public interface TaskScheduler {
        void scheduleTask(CancelableTask task, long delayMs);

        void cancelTask(CancelableTask task);
    }
}
