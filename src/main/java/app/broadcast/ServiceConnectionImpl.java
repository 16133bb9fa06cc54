/*
 * ServiceConnection whose kind selects the owner that receives connection events. Kind 0 posts
 * binder-attach and disconnect tasks to a ServiceConnectionManager's handler. Kind 1 hands the
 * connected binder to a one-slot blocking queue for a waiting thread. Other kinds post similar
 * tasks to a RemoteServiceManager's handler. Posting means the work runs on the manager's handler,
 * not inside the system callback.
 */
package app.broadcast;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.ArrayBlockingQueue;

import remote.RemoteServiceManager;
import remote.RemoteStateTask;
import tasks.RemoteConnectedTask;

public final class ServiceConnectionImpl implements ServiceConnection {

    /**
     * Paired with owner: 0 needs a ServiceConnectionManager, 1 an ArrayBlockingQueue, and any
     * other value a RemoteServiceManager; a mismatched owner fails its cast.
     */
    public final int kind;
    public final Object owner;

    public ServiceConnectionImpl(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public ServiceConnectionImpl() {
        this.kind = 1;
        // Capacity 1 holds a single binder; a second connect blocks in put until the first binder
        // has been taken.
        this.owner = new ArrayBlockingQueue(1);
    }

    private void onComponentLost(ComponentName name) {}

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        switch (kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) owner;
                manager.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", new Object[] {
                        name
                });
                // ServiceTask kind 0 attaches the binder to the manager and then runs its queued
                // work.
                ServiceTask serviceTask = new ServiceTask(this, binder);
                manager.getHandler().post(serviceTask);
                return;
            }
            case 1: {
                ArrayBlockingQueue arrayBlockingQueue = (ArrayBlockingQueue) owner;
                try {
                    // put blocks while the slot is full, and an interrupt during that wait becomes
                    // an IllegalStateException.
                    arrayBlockingQueue.put(binder);
                    return;
                } catch (InterruptedException e) {
                    throw new IllegalStateException("Exception trying to parse GMS connection");
                }
            }
            default: {
                RemoteServiceManager remoteManager = (RemoteServiceManager) owner;
                remoteManager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", new Object[] {
                        name
                });
                RemoteConnectedTask connectedTask = new RemoteConnectedTask(this, binder);
                remoteManager.getHandler().post(connectedTask);
                return;
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (kind) {
            case 0: {
                ServiceConnectionManager manager = (ServiceConnectionManager) owner;
                manager.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[] {
                        name
                });
                // Handler posts run in order, so this disconnect handling runs after any attach
                // task already queued on the same handler.
                ConnectionStateTask stateTask = new ConnectionStateTask(this, 1);
                manager.getHandler().post(stateTask);
                return;
            }
            case 1: {
                // The queue owner does nothing on disconnect, so the callback is ignored.
                return;
            }
            default: {
                RemoteServiceManager remoteManager = (RemoteServiceManager) owner;
                remoteManager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[] {
                        name
                });
                RemoteStateTask stateTask = new RemoteStateTask(this, 1);
                remoteManager.getHandler().post(stateTask);
                return;
            }
        }
    }
}
