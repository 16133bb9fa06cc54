/*
 * Holds one process-wide AtomicReference for a pending request, starting as null.
 */
package app.broadcast;

import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingRequestHolder {

    public static final AtomicReference pendingRequest = new AtomicReference(null);

}
