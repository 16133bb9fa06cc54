/*
 * Unregisters a broadcast receiver when run. The target must be a TrackOutputWrapper whose
 * delegate is the Context and whose buffer is the registered receiver; otherwise the casts throw
 * ClassCastException.
 */
package tasks;

import android.content.Context;
import android.content.BroadcastReceiver;

import media.TrackOutputWrapper;

/** Kind 23: unregisters the holder's noisy-audio receiver from its application context. */
public final class SwitchingRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public SwitchingRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        TrackOutputWrapper holder = (TrackOutputWrapper) target;
        ((Context) holder.delegate).unregisterReceiver((BroadcastReceiver) holder.buffer);
    }
}
