// Stand-in for Mintegral's bind-data helper: binds a value under a name.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public final class a_2 {
    public static void a(c_2 wrapper, String name, Object value) {
        wrapper.values.put(name, value);
    }
}
