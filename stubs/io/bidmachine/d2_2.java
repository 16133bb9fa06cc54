// Stand-in for BidMachine's install-referrer task: records the response code on the holder.
package io.bidmachine;

import adapters2.MultiTypeAdapter;

public final class d2_2 implements Runnable {
    private final MultiTypeAdapter adapter;
    private final int responseCode;

    public d2_2(MultiTypeAdapter adapter, int responseCode) {
        this.adapter = adapter;
        this.responseCode = responseCode;
    }

    @Override
    public void run() {
        ((c0) adapter.target).c = responseCode;
    }
}
