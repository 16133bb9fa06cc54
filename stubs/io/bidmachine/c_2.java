// Stand-in for BidMachine's ad-response log message.
package io.bidmachine;

import kotlin.jvm.functions.Function0;

public final class c_2 implements Function0<String> {
    private final Object a;
    private final int b;

    public c_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String invoke() {
        return "Caching ad response " + a;
    }
}
