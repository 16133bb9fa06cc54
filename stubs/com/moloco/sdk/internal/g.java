// Stand-in for a shrunk condition variable (open/close/block) that Moloco's SDK carries.
package com.moloco.sdk.internal;

public final class g {
    public boolean isOpen;

    /** Opens the condition, waking every thread blocked on it. */
    public synchronized void n() {
        isOpen = true;
        notifyAll();
    }
}
