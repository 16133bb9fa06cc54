// Stand-in for BidMachine's ad-response log message.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    private final Object adResponse;
    private final int b;

    public c_2(Object adResponse, int b) {
        this.adResponse = adResponse;
        this.b = b;
    }

    @Override
    public String invoke() {
        return "Caching ad response " + adResponse;
    }
}
