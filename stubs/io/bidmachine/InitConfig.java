// Stand-in for BidMachine's init config type.
package io.bidmachine;

public final class InitConfig {
}
