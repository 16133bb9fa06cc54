// Stand-in for BidMachine's full-screen ad object: the process callback it reports to.
package io.bidmachine;

public class FullScreenAdObject {
    public AdProcessCallback processCallback;

    public AdProcessCallback getProcessCallback() {
        return processCallback;
    }
}
