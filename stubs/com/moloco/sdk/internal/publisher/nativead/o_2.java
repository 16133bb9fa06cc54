// Stand-in for a Moloco holder of four shrunk fields, built with a kind and a flag.
package com.moloco.sdk.internal.publisher.nativead;

public class o_2 {
    public final int kind;
    public Object c;
    public Object d;
    public Object e;
    public Object f_3;

    public o_2(int kind, boolean flag) {
        this.kind = kind;
    }
}
