// Stand-in for Moloco's ORTB bid: its price and the extension carrying its events.
package com.moloco.sdk.internal.ortb.model;

public final class Bid {
    public final float price;
    public final Extension extension;

    public Bid(float price, BidEvents events) {
        this.price = price;
        this.extension = new Extension(events);
    }

    public static final class Extension {
        public final BidEvents events;

        public Extension(BidEvents events) {
            this.events = events;
        }
    }
}
