/*
 * Records how a counted task ended: complete marks it done, and fail stores the exception and then
 * marks it done.
 */
package concurrency;

// A task that completes once its pending count is counted down to zero.
public final class CountdownTask {
    public final Object lock = new Object();
    /**
     * Set only in the constructor here; neither complete nor fail reads or changes it.
     */
    public long pendingCount;
    public boolean done;
    public Exception error;

    public CountdownTask(long pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void complete() {
        done = true;
    }

    public void fail(Exception error) {
        this.error = error;
        done = true;
    }
}
