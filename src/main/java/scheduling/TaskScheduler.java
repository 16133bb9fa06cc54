/*
 * Declares one method; the implementation decides when and on which thread the task runs.
 */
package scheduling;

// Schedules a guarded task.
public interface TaskScheduler {
    void schedule(y1.GuardedSection task);
}
