/*
 * A Runnable that delegates to its task; key stays mutable while task is fixed.
 */
package gam;

/** A caching task stored under its key while it is pending. */
public class CacheJob implements Runnable {
    public String key;
    public final Runnable task;

    public CacheJob(String key, Runnable task) {
        this.key = key;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
