// Stand-in for BidMachine's request listener: the auction url (a), the loader (b) and the ad request (c).
package io.bidmachine;

public final class g {
    public final String a;
    public final Object b;
    public final AdRequest c;

    public g(String auctionUrl, Object loader, AdRequest request) {
        this.a = auctionUrl;
        this.b = loader;
        this.c = request;
    }
}
