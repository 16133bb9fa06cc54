/*
 * Runnable carrying an AtomicBoolean cancel flag, starting false, that any thread can read or set
 * without locking.
 */
package tasks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A task a scheduler may post and cancel; isCancelled tells which it did last.
 */
public class CancelableTask implements Runnable {
    public final AtomicBoolean isCancelled = new AtomicBoolean(false);

    @Override
    public void run() {
    }
}
