// Stand-in for BidMachine's creative-id tracker: records its crid and destruction; a run
// tracks nothing here.
package io.bidmachine;

public final class AdCridThreadHandler {
    public final String crid;
    public boolean destroyed;

    public AdCridThreadHandler(String crid) {
        this.crid = crid;
    }

    public static void runTask(AdCridThreadHandler handler) {
    }

    public void destroy() {
        destroyed = true;
    }
}
