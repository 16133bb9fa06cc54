// Stand-in for BidMachine's ad loader listener type.
package io.bidmachine;

public interface AdLoaderListener {
}
