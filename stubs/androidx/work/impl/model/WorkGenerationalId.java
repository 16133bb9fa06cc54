// Stand-in for WorkManager's work id with its generation.
package androidx.work.impl.model;

/**
 * Compared by identity here, since equals is not overridden; WorkManager's id compares by value.
 */
public final class WorkGenerationalId {
    public final String a;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        this.a = workSpecId;
        this.generation = generation;
    }
}
