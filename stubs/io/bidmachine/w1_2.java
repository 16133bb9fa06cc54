// Stand-in for BidMachine's init-retry log message.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class w1_2 implements Function0<String> {
    private final long delayMs;

    public w1_2(long delayMs) {
        this.delayMs = delayMs;
    }

    @Override
    public String invoke() {
        return "Init request failed, retrying in " + delayMs + " ms";
    }
}
