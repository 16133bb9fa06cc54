// Stand-in for BidMachine's view ad.
package io.bidmachine;

public class ViewAd {
}
