/*
 * All work is serialised on the main looper's handler. A post runs its task at once when a module
 * is attached; otherwise it parks the task and starts at most one bind. A failed bindService fails
 * every parked task's source and empties the list. Binder death posts a ConnectionStateTask to the
 * same handler, which resets the module and the flag so that a later post binds again.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Binds the asset module service on demand and runs tasks on its handler once the module is
 * attached; tasks posted while connecting wait in pendingTasks.
 */
public final class ServiceConnectionManager {
    public final Context context;
    public final PlayCoreLogger logger;
    public final Intent intent;
    public final ArrayList pendingTasks = new ArrayList();
    public AssetModuleService assetModule;
    public boolean binding;
    public ServiceConnectionImpl connection;
    /**
     * The lambda reads connection when the binder dies, not at construction, so it reaches the
     * connection made by the latest bind.
     */
    public final IBinder.DeathRecipient deathRecipient =
            () -> getHandler().post(new ConnectionStateTask(connection, 0));
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ServiceConnectionManager(Context context, PlayCoreLogger logger, Intent intent) {
        this.context = context;
        this.logger = logger;
        this.intent = intent;
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(ServiceTaskBase task) {
        handler.post(() -> {
            if (assetModule != null) {
                task.run();
                return;
            }
            pendingTasks.add(task);
            // The flag stays true while a bind is in flight, so further posts only park their
            // tasks instead of binding twice.
            if (!binding) {
                logger.debug("Initiate binding to the service.");
                connection = new ServiceConnectionImpl(this, 0);
                binding = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                if (!binding) {
                    logger.info("Failed to bind to the service.");
                    for (Object pending : pendingTasks) {
                        if (((ServiceTaskBase) pending).source != null) {
                            ((ServiceTaskBase) pending).source.trySetException(new PlayCoreException("Failed to bind to the service."));
                        }
                    }
                    pendingTasks.clear();
                }
            }
        });
    }
}
