// Stand-in for WorkManager's WorkerParameters: the id and input data a worker is started with.
package androidx.work;

import java.util.UUID;

public final class WorkerParameters {
    public final UUID id;
    public final Data input;

    public WorkerParameters(UUID id, Data input) {
        this.id = id;
        this.input = input;
    }
}
