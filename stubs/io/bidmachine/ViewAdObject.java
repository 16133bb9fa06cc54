// Stand-in for BidMachine's view ad object: the callback its visibility tracker reports to.
package io.bidmachine;

public class ViewAdObject {
    public final AdProcessCallback processCallback;

    public ViewAdObject(AdProcessCallback processCallback) {
        this.processCallback = processCallback;
    }
}
