// Stand-in for WorkManager's WorkSpec helpers.
package androidx.work.impl.model;

public final class WorkSpecKt {
    public static WorkGenerationalId a(WorkSpec spec) {
        return new WorkGenerationalId(spec.id, spec.generation);
    }
}
