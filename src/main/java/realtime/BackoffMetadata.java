/*
 * An immutable count and end time. RealtimeConnection swaps in a whole new instance after each
 * failure rather than editing an existing one.
 */
package realtime;

import java.util.Date;

/** How many failed attempts in a row, and when the next one may start. */
public final class BackoffMetadata {
    public final int failureCount;
    public final Date backoffEndTime;

    public BackoffMetadata(int failureCount, Date backoffEndTime) {
        this.failureCount = failureCount;
        this.backoffEndTime = backoffEndTime;
    }
}
