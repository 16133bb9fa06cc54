// Stand-in for a Moloco VAST linear-render entry ordered by its offset (b).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class a_2 {
    public final Integer b;

    public a_2(Integer b) {
        this.b = b;
    }
}
