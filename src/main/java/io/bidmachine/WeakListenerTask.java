/*
 * A cancelable task that holds its expiration listener only through a weak reference, so keeping
 * the task does not keep the listener reachable.
 */
package io.bidmachine;

import java.lang.ref.WeakReference;

import tasks.CancelableTask;

public final class WeakListenerTask extends CancelableTask {

    public final WeakReference<ExpirationHandler.Listener> listenerRef;

    public WeakListenerTask(ExpirationHandler.Listener listener) {
        listenerRef = new WeakReference<>(listener);
    }

}
