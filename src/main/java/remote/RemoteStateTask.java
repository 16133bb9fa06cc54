/*
 * Clears the binder of the connection's owner when run. The owner is cast to RemoteServiceManager,
 * so an owner of any other type throws ClassCastException.
 */
package remote;

import app.broadcast.ServiceConnectionImpl;

/** Drops the remote service's binder once it is disconnected. */
public final class RemoteStateTask implements Runnable {
    public final ServiceConnectionImpl connection;

    public RemoteStateTask(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
    }

    @Override
    public void run() {
        ((RemoteServiceManager) connection.owner).binder = null;
    }
}
