// Stand-in for BidMachine's init request: counts the requests made for its manager.
package io.bidmachine;

public class x1_2 implements Runnable {
    public final y1_2 b;

    public x1_2(y1_2 manager) {
        this.b = manager;
    }

    @Override
    public void run() {
        b.requests++;
    }
}
