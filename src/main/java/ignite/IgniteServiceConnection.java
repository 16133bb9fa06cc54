/*
 * Tracks the binder of a bound service: it is set on connect and cleared on disconnect, both while
 * holding lock.
 */
package ignite;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/** Connection to the Ignite remote service of the given package. */
public final class IgniteServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    /**
     * The context and package name are kept for whoever binds; this class never binds by itself.
     */
    public final Context context;
    public final String packageName;
    /**
     * Null before the first connection and after a disconnect; read it while holding lock to see
     * the latest value.
     */
    public IBinder service;

    public IgniteServiceConnection(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        synchronized (lock) {
            service = binder;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (lock) {
            service = null;
        }
    }
}
