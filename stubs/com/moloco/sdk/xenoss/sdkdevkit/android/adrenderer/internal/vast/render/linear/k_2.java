// Stand-in for a Moloco VAST linear-render entry ordered by its offset (b).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear;

public final class k_2 {
    public final Integer b;

    public k_2(Integer b) {
        this.b = b;
    }
}
