// Stand-in for a Moloco-bundled player value holder: the last value (d) and its owner (f).
package com.moloco.sdk.internal.ilrd;

public class p_2 {
    public Object d;
    public Object f;

    public p_2(Object owner) {
        this.f = owner;
    }
}
