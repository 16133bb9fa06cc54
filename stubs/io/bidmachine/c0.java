// Stand-in for BidMachine's device-id holder: the app set id and the install-referrer response.
package io.bidmachine;

public class c0 {
    public volatile String b;
    public volatile int c = -1;
}
