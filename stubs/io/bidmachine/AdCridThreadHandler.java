// Stand-in for BidMachine's creative-id tracker: records its crid, runs and destruction.
package io.bidmachine;

public final class AdCridThreadHandler {
    public final String crid;
    public int runs;
    public boolean destroyed;

    public AdCridThreadHandler(String crid) {
        this.crid = crid;
    }

    public static void runTask(AdCridThreadHandler handler) {
        handler.runs++;
    }

    public void destroy() {
        destroyed = true;
    }
}
