// Stand-in for a Moloco VAST model entry ordered by its offset (a).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

public final class c_2 {
    public final Integer a;

    public c_2(Integer a) {
        this.a = a;
    }
}
