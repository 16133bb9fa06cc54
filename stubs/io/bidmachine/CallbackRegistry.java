// Stand-in for BidMachine's registry of process callbacks, guarded by its lock.
package io.bidmachine;

import java.util.HashSet;
import java.util.Set;

public final class CallbackRegistry {
    public final Object lock = new Object();
    public final Set<AdProcessCallback> callbacks = new HashSet<>();
}
