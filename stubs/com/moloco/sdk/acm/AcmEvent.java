// Stand-in for Moloco's ACM metrics event: a named event with its start time.
package com.moloco.sdk.acm;

public final class AcmEvent {
    public final String name;
    public final long startMs = System.currentTimeMillis();

    public AcmEvent(String name) {
        this.name = name;
    }
}
