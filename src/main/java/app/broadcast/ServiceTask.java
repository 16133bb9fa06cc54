/*
 * Task whose execute() does one of two jobs. Kind 0 turns a newly connected binder into an
 * AssetModuleService, stores it on the ServiceConnectionManager, links the manager's death
 * recipient and runs the work queued while binding. Kind 1 sends a keep-alive call (code 10)
 * through the AssetPackServiceClient's connected service, with a TaskCallback built on the payload
 * TaskCompletionSource.
 */
package app.broadcast;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import packs.AssetPackServiceClient;
import packs.TaskCallback;

public final class ServiceTask extends ServiceTaskBase {

    // 0: attach a newly connected binder, 1: send a keep-alive request
    public final int kind;
    /**
     * Kind 0 holds the IBinder; kind 1 holds the TaskCompletionSource that is given to the
     * TaskCallback.
     */
    public final Object payload;
    /**
     * Kind 0 holds the ServiceConnectionImpl whose owner is the manager; kind 1 holds the
     * AssetPackServiceClient.
     */
    public final Object target;

    public ServiceTask(ServiceConnectionImpl connection, IBinder binder) {
        super();
        this.kind = 0;
        this.payload = binder;
        this.target = connection;
    }

    public ServiceTask(AssetPackServiceClient client, TaskCompletionSource taskSource, TaskCompletionSource payloadSource) {
        super(taskSource);
        this.kind = 1;
        this.payload = payloadSource;
        this.target = client;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) ((ServiceConnectionImpl) target).owner;
                IBinder binder = (IBinder) payload;

                AssetModuleService assetModule;
                if (binder == null) {
                    assetModule = null;
                } else {
                    // queryLocalInterface returns the service object itself when it lives in this
                    // process, so no parceling is needed; otherwise a proxy wraps the binder.
                    IInterface query =
                            binder.queryLocalInterface(
                                    "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
                    assetModule =
                            query instanceof AssetModuleService
                                    ? (AssetModuleService) query
                                    : new AssetModuleProxy(binder, "com.google.android.play.core.assetpacks.protocol.IAssetModuleService");
                }

                manager.assetModule = assetModule;

                PlayCoreLogger logger = manager.logger;
                logger.debug("linkToDeath");
                try {
                    // Registers the manager's deathRecipient to be notified if the service's
                    // binder dies; a failure is only logged, and the queued work still runs.
                    manager.assetModule.asBinder().linkToDeath(manager.deathRecipient, 0);
                } catch (RemoteException e1) {
                    logger.error(e1, "linkToDeath failed");
                }
                manager.binding = false;

                // Run the work that was queued while the service was connecting
                ArrayList pendingTasks = manager.pendingTasks;
                // The size is read once, so tasks that a task appends during this loop are not run
                // and are removed by the clear() below.
                int size = pendingTasks.size();
                int i = 0;
                while (i < size) {
                    Object task = pendingTasks.get(i);
                    i++;
                    ((Runnable) task).run();
                }
                manager.pendingTasks.clear();
                return;
            }
            default: {
                AssetPackServiceClient client = (AssetPackServiceClient) target;
                try {
                    AssetModuleService service = client.connection.assetModule;
                    String packageName = client.packageName;
                    Bundle bundle = AssetPackServiceClient.createOptionsBundle();
                    TaskCallback callback =
                            new TaskCallback(client, (TaskCompletionSource) payload, 1);

                    // Assumes the remote proxy form of the service; a same-process
                    // AssetModuleService would throw ClassCastException here.
                    BaseProxy proxy = (AssetModuleProxy) service;
                    Parcel parcel = proxy.createParcel();
                    // Code 10 arguments in order: the package name, 1 marking a non-null options
                    // Bundle, the Bundle, then the callback binder the service can call back on.
                    parcel.writeString(packageName);
                    parcel.writeInt(1);
                    bundle.writeToParcel(parcel, 0);
                    parcel.writeStrongBinder(callback);
                    proxy.transact(10, parcel);
                } catch (RemoteException e1) {
                    // A failed transact is only logged; the payload TaskCompletionSource is not
                    // completed on this path.
                    AssetPackServiceClient.LOG.error(e1, "keepAlive");
                }
            }
        }
    }
}
