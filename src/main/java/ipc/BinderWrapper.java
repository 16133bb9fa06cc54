/*
 * asBinder returns the remote binder as it was set, or null before it is assigned.
 */
package ipc;

import android.os.IBinder;

/** A result callback living in another process, reached through its binder. */
public final class BinderWrapper implements IResultCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
