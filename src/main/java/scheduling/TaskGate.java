/*
 * Wraps one AtomicBoolean, false at start, so threads can test and flip it without a lock.
 */
package scheduling;

import java.util.concurrent.atomic.AtomicBoolean;

/** Set while a run of a task is scheduled; the run clears it before the task runs. */
public final class TaskGate {
    public final AtomicBoolean scheduled = new AtomicBoolean();
}
