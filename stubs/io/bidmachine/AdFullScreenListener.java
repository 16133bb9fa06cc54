// Stand-in for BidMachine's full-screen listener: the close event.
package io.bidmachine;

public interface AdFullScreenListener {
    void onAdClosed(BidMachineAd ad, boolean finished);
}
