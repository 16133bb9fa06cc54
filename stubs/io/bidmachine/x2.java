// Stand-in for a BidMachine dependency definition.
package io.bidmachine;

public final class x2 {
    public final String a;

    public x2(String a) {
        this.a = a;
    }
}
