// Stand-in for WorkManager's time limiter: holds the launcher that stops work running too long.
package androidx.work.impl.background.greedy;

import androidx.work.impl.WorkLauncher;

/**
 * Holds the launcher only; no timeout is tracked or enforced here.
 */
public final class TimeLimiter {
    public final WorkLauncher b;

    public TimeLimiter(WorkLauncher launcher) {
        this.b = launcher;
    }
}
