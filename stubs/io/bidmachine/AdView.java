// Stand-in for BidMachine's banner view: the listener the app set on it.
package io.bidmachine;

public class AdView {
    public AdListener<AdView> externalListener;
}
