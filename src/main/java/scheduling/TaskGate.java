package scheduling;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch3.DispatchRunnable;

/** Lets at most one run of a task be scheduled at a time. */
public final class TaskGate {
    public final AtomicBoolean scheduled = new AtomicBoolean();
    public final Handler handler;

    public TaskGate(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task) {
        if (scheduled.compareAndSet(false, true)) {
            handler.post(new DispatchRunnable(24, this, task));
        }
    }
}
