// Stand-in for WorkManager's Processor: the running work wrappers by work id, and the listeners of their ends.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.HashMap;

public class Processor {
    public final Object k = new Object();
    public final ArrayList<ExecutionListener> j = new ArrayList<>();
    public final HashMap<String, WorkerWrapper> workers = new HashMap<>();

    public WorkerWrapper e(String workSpecId) {
        return workers.get(workSpecId);
    }

    public WorkerWrapper c(String workSpecId) {
        return workers.remove(workSpecId);
    }
}
