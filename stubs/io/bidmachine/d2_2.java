// Stand-in for BidMachine's install-referrer task: records the response code on the holder.
package io.bidmachine;

import adapters2.MultiTypeAdapter;

public final class d2_2 implements Runnable {
    private final MultiTypeAdapter a;
    private final int b;

    public d2_2(MultiTypeAdapter a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        ((c0) a.target).c = b;
    }
}
