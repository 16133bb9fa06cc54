// Stand-in for BidMachine's ad response: its parameters (c), price (i.c), status (g/j), cache control (k), display (u).
package io.bidmachine;

import display.AdDisplay;
import io.bidmachine.protobuf.AdCacheControl;

public class m_2 {
    public static final class Price {
        public final double c;

        public Price(double price) {
            this.c = price;
        }
    }

    public final AdRequest.Parameters c;
    public final Price i;
    public AdCacheControl k;
    public Object n;
    public AdDisplay u;
    public boolean destroyed;
    public boolean expired;
    private int status;

    public m_2(AdRequest.Parameters parameters, double price) {
        this.c = parameters;
        this.i = new Price(price);
    }

    public int g() {
        return status;
    }

    public void j(int status) {
        this.status = status;
    }

    public void h(boolean destroy) {
        destroyed = destroy;
    }

    public void i() {
        expired = true;
    }
}
