/*
 * Allows one stream at a time through a flag held under the connection's own lock. Opens a stream
 * from a completed id task and a completed token task. Keeps failure backoff in a store that has a
 * separate lock. Failed closes push the backoff end out exponentially, and retryAfterBackoff frees
 * the slot and posts the next step after the remaining wait, timed by the injected Clock.
 */
package realtime;

import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.concurrent.Executor;

import app.dispatch2.DispatchTask;
import installations.InstallationsClient;

/** A realtime update stream: one runs at a time, opened with the installation id and token. */
public class RealtimeConnection {
    public interface Clock {
        long currentTimeMillis();
    }

    /** Keeps the backoff state between attempts. */
    public static final class MetadataStore {
        /**
         * Starts with zero failures and an end time at the epoch, so a first retry computes a
         * negative wait that clamps to zero and posts at once.
         */
        private BackoffMetadata backoffMetadata = new BackoffMetadata(0, new Date(0));

        public synchronized BackoffMetadata getBackoffMetadata() {
            return backoffMetadata;
        }

        public synchronized void setBackoffMetadata(BackoffMetadata metadata) {
            backoffMetadata = metadata;
        }
    }

    public final MetadataStore metadataStore = new MetadataStore();
    public final Object installations;
    public final Executor executor;
    public final Clock clock;
    public final Handler handler;
    public String streamId;
    public String streamToken;
    private boolean connectionRunning;

    public RealtimeConnection(InstallationsClient installations, Executor executor, Clock clock, Handler handler) {
        this.installations = installations;
        this.executor = executor;
        this.clock = clock;
        this.handler = handler;
    }

    public synchronized boolean canConnect() {
        return !connectionRunning;
    }

    public synchronized void setConnectionRunning(boolean running) {
        connectionRunning = running;
    }

    public void retryAfterBackoff() {
        setConnectionRunning(false);
        // Example: an end of 90_000 with now at 30_000 gives a 60_000 ms wait; an end already in
        // the past clamps to 0.
        long delay = Math.max(0, metadataStore.getBackoffMetadata().backoffEndTime.getTime() - clock.currentTimeMillis());
        handler.postDelayed(new DispatchTask(this, 12), delay);
    }

    /** Opens the stream once both the id and the token tasks have succeeded. */
    public Task openStream(Task idTask, Task tokenTask) {
        // Both tasks must already be complete, because an unfinished task counts as unsuccessful.
        // The id is checked first, so when both fail only the id's error is reported.
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("No installation id", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IllegalStateException("No installation token", tokenTask.getException()));
        }
        // The id and token are stored together under the connection lock, so a reader holding that
        // lock sees a matching pair.
        synchronized (this) {
            streamId = (String) idTask.getResult();
            streamToken = (String) tokenTask.getResult();
        }
        return Tasks.forResult(streamId);
    }

    /** The stream has ended: a failure pushes the backoff out, and the runner slot is freed. */
    public void onStreamClosed(Task stream) {
        if (!stream.isSuccessful()) {
            int failures = metadataStore.getBackoffMetadata().failureCount + 1;
            // One failure waits 60_000 ms, two wait 120_000 and three wait 240_000. From seven
            // failures on, the shift stays at 6, so the wait caps at 3_840_000 ms. A successful
            // close leaves the backoff untouched.
            long backoffMs = 60_000L << Math.min(failures - 1, 6);
            metadataStore.setBackoffMetadata(new BackoffMetadata(failures, new Date(clock.currentTimeMillis() + backoffMs)));
        }
        setConnectionRunning(false);
    }
}
