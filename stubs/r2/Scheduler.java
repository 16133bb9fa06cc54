// Stand-in for a shrunk media/transport scheduler: the caption outputs it feeds, and the upload
// attempts it was asked to schedule.
package r2;

import java.util.ArrayList;
import java.util.List;

public final class Scheduler {
    public le.SampleOutput[] outputs;
    public final List<Object[]> scheduled = new ArrayList<>();

    /**
     * Only records the call in this stub; the transport library's scheduler queues a job or alarm
     * for the upload.
     */
    public void schedule(q1.TransportTarget target, int attempt, boolean force) {
        scheduled.add(new Object[]{target, attempt, force});
    }
}
