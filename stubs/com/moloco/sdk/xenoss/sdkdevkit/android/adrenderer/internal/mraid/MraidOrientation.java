// Stand-in for Moloco's MRAID forced orientation.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum MraidOrientation {
    Portrait,
    Landscape,
    None
}
