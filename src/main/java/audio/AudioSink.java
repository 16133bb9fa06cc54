/*
 * Static state only, with no methods. Callers must hold releaseLock while reading or changing the
 * count or the executor.
 */
package audio;

import java.util.concurrent.ExecutorService;

/**
 * The state shared by the pending asynchronous audio track releases: their count and the one
 * executor they run on, both guarded by releaseLock.
 */
public final class AudioSink {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
