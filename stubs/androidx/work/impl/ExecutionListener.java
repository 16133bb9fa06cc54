// Stand-in for WorkManager's listener told when a work run ends, with whether it must be rescheduled.
package androidx.work.impl;

import androidx.work.impl.model.WorkGenerationalId;

public interface ExecutionListener {
    void onExecuted(WorkGenerationalId id, boolean needsReschedule);
}
