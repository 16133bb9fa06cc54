// Stand-in for Moloco's MRAID placement types.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum MraidPlacementType {
    Inline,
    Interstitial
}
