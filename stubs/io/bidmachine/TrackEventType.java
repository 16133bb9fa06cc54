// Stand-in for BidMachine's tracked event types, each with the action code its trackers use.
package io.bidmachine;

public enum TrackEventType {
    InitLoading(1), AdUnitLoadStart(2), Error(3);

    private final int actionValue;

    TrackEventType(int actionValue) {
        this.actionValue = actionValue;
    }

    public int getActionValue() {
        return actionValue;
    }
}
