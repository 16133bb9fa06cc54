package remote;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

import app.broadcast.Logger2;

/** Holds a remote service's binder while connected and runs the tasks queued until then. */
public final class RemoteServiceManager {
    public final Logger2 logger;
    public final ArrayList<Runnable> pendingTasks = new ArrayList<>();
    public IBinder binder;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RemoteServiceManager(Logger2 logger) {
        this.logger = logger;
    }

    public Handler getHandler() {
        return handler;
    }
}
