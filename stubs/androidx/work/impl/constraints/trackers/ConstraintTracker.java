// Stand-in for WorkManager's constraint tracker: holds the constraint's current state.
package androidx.work.impl.constraints.trackers;

public class ConstraintTracker {
    public volatile Object e;
}
