/*
 * Keeps a logger, a list of pending tasks and the current binder, which is null while
 * disconnected. Its Handler uses the main Looper, so work posted through getHandler runs on the
 * main thread.
 */
package remote;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

import app.broadcast.PlayCoreLogger;

/** Holds a remote service's binder while connected and runs the tasks queued until then. */
public final class RemoteServiceManager {
    public final PlayCoreLogger logger;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public IBinder binder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RemoteServiceManager(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
