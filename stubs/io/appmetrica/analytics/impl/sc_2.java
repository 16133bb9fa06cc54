// Stand-in for AppMetrica's shrunk state holder: records the flag it is given.
package io.appmetrica.analytics.impl;

public class sc_2 {
    public Object[] last;

    public static void a(sc_2 target, boolean enabled) {
        target.last = new Object[] {enabled};
    }
}
