/*
 * Hands each posted task straight to the executor given at construction; threading and ordering
 * are whatever that executor provides.
 */
package common;

import java.util.concurrent.Executor;

/**
 * Runs posted tasks on its executor.
 */
public final class Dispatcher {
    public final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
