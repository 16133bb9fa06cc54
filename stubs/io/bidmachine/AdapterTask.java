// Stand-in for BidMachine's init retry task: records that it ran.
package io.bidmachine;

import adapters2.MultiTypeAdapter;

public final class AdapterTask implements Runnable {
    public final MultiTypeAdapter handler;
    public final int kind;
    public static volatile AdapterTask lastRun;

    public AdapterTask(MultiTypeAdapter handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastRun = this;
    }
}
