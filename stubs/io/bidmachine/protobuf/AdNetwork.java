// Stand-in for BidMachine's ad-network protobuf message: the network's name.
package io.bidmachine.protobuf;

public final class AdNetwork {
    public final String name;

    public AdNetwork(String name) {
        this.name = name;
    }
}
