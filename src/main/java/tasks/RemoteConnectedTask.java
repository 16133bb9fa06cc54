/*
 * Runs once a remote service connects. It stores the binder on the connection's owner, which must
 * be a RemoteServiceManager, then drains and runs the tasks that owner queued.
 */
package tasks;

import android.os.IBinder;

import java.util.ArrayList;

import app.broadcast.ServiceConnectionImpl;
import remote.RemoteServiceManager;

/** Attaches a connected remote binder, then runs the tasks queued while connecting. */
public final class RemoteConnectedTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public RemoteConnectedTask(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        RemoteServiceManager manager = (RemoteServiceManager) connection.owner;
        manager.binder = binder;
        // Snapshot before clearing, so a task that adds to pendingTasks while running can't
        // disturb this loop; those additions stay queued.
        ArrayList<Runnable> tasks = new ArrayList<>(manager.pendingTasks);
        manager.pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
