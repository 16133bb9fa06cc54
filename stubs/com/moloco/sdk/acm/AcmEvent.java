// Stand-in for Moloco's ACM metrics event: a named event.
package com.moloco.sdk.acm;

public final class AcmEvent {
    public final String name;

    public AcmEvent(String name) {
        this.name = name;
    }
}
