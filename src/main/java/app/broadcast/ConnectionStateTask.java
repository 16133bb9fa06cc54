/*
 * A task run on the connection manager's handler that resets the manager's module state, so the
 * next posted task starts a new bind.
 */
package app.broadcast;

/** Drops the connection's module: kind 0 when its binder died (and unbinds), kind 1 when disconnected. */
public final class ConnectionStateTask implements Runnable {
    public final ServiceConnectionImpl connection;
    public final int kind;

    public ConnectionStateTask(ServiceConnectionImpl connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        ServiceConnectionManager manager = (ServiceConnectionManager) connection.owner;
        manager.logger.debug("unlinkToDeath");
        if (manager.assetModule != null) {
            // The death link is removed while the module is still reachable; once the module is
            // nulled, its binder can no longer be reached.
            manager.assetModule.asBinder().unlinkToDeath(manager.deathRecipient, 0);
        }
        manager.assetModule = null;
        // Clearing the flag lets the next post bind again. Any kind other than 0 leaves the
        // service bound.
        manager.binding = false;
        if (kind == 0) {
            manager.context.unbindService(connection);
        }
    }
}
