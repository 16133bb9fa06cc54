// Stand-in for BidMachine's shrunk ad-request loader, which also serves as a component container:
// e is its ad unit manager, f the weak requester, g and h its finished and cancelled flags.
package io.bidmachine;

import java.util.HashMap;
import java.util.Map;

public class o_2 {
    public final Map<Object, Object> instances = new HashMap<>();
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object listener;

    public Object f(Object key) {
        return instances.get(key);
    }

    public Object k() {
        return listener;
    }

    /** Done: the listener is dropped. */
    public void i() {
        listener = null;
    }
}
