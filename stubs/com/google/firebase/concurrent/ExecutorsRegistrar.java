// Stand-in for Firebase's executor registrar: three lazily made scheduled executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    /**
     * These use default thread factories, unlike Firebase, whose executors run on their own named
     * thread factories.
     */
    public static final Lazy a = new Lazy(() -> Executors.newScheduledThreadPool(2));
    public static final Lazy b = new Lazy(() -> Executors.newScheduledThreadPool(1));
    public static final Lazy c = new Lazy(Executors::newSingleThreadScheduledExecutor);

    public static final class Lazy {
        private final Callable<ScheduledExecutorService> factory;
        private ScheduledExecutorService value;

        Lazy(Callable<ScheduledExecutorService> factory) {
            this.factory = factory;
        }

        public synchronized ScheduledExecutorService get() {
            if (value == null) {
                try {
                    value = factory.call();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
            return value;
        }
    }
}
