// Stand-in for Moloco's MRAID orientation properties.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public final class MraidOrientationProperties {
    public final boolean allowOrientationChange;
    public final MraidOrientation forceOrientation;

    public MraidOrientationProperties(boolean allowOrientationChange, MraidOrientation forceOrientation) {
        this.allowOrientationChange = allowOrientationChange;
        this.forceOrientation = forceOrientation;
    }
}
