// Stand-in for WorkManager's WorkerParameters: the input data a worker is started with.
package androidx.work;

/**
 * Only the input here; WorkManager's parameters also hold id, tags, attempt count and executors.
 */
public final class WorkerParameters {
    public final Data input;

    public WorkerParameters(Data input) {
        this.input = input;
    }
}
