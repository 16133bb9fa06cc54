// Stand-in for BidMachine's ad state: the order is the lifecycle order the guards compare.
package io.bidmachine;

public enum AdState {
    Idle,
    Requesting,
    Loading,
    Success,
    Failed,
    Expired,
    Destroyed
}
