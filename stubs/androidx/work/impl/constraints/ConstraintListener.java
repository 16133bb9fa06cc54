// Stand-in for WorkManager's listener of a constraint's state.
package androidx.work.impl.constraints;

public interface ConstraintListener {
    void a(Object state);
}
