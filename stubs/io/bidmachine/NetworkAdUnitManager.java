// Stand-in for BidMachine's network ad-unit manager: keeps the auction result it is told of.
package io.bidmachine;

public class NetworkAdUnitManager {
    public Object auctionResult;

    public void notifyNetworkAuctionResult(Object result) {
        auctionResult = result;
    }

    public void notifyNetworkClearAuction() {
        auctionResult = null;
    }
}
