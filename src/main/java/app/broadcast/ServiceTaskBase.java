/*
 * Subclasses put their work in execute, and the handler calls run. An Exception from execute is
 * caught rather than propagated to the looper. Without a source, that exception is dropped.
 */
package app.broadcast;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A task for the connection manager's handler; an exception fails the task's source, if it has one. */
public abstract class ServiceTaskBase implements Runnable {
    public final TaskCompletionSource source;

    public ServiceTaskBase() {
        this.source = null;
    }

    public ServiceTaskBase(TaskCompletionSource source) {
        this.source = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            if (source != null) {
                source.trySetException(e);
            }
        }
    }
}
