// Stand-in for BidMachine's ad response cache: hands out a cached response that matches a request.
package io.bidmachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class q_2 {
    private static final q_2 INSTANCE = new q_2();
    public static final Map<String, Object> d = new HashMap<>();

    public final Object a = new Object();
    public final List<m_2> b = new ArrayList<>();

    public static q_2 a() {
        return INSTANCE;
    }

    public m_2 c(AdRequest.Parameters parameters) {
        synchronized (a) {
            for (m_2 response : b) {
                if (parameters.isParametersMatched(response.c)) {
                    b.remove(response);
                    return response;
                }
            }
        }
        return null;
    }
}
