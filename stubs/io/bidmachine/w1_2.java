// Stand-in for BidMachine's init-retry log message.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class w1_2 implements Function0<String> {
    private final long a;

    public w1_2(long a) {
        this.a = a;
    }

    @Override
    public String invoke() {
        return "Init request failed, retrying in " + a + " ms";
    }
}
