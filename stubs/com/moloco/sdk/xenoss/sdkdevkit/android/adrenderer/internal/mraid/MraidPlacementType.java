// Stand-in for Moloco's MRAID placement types, with the name MRAID scripts use for each.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum MraidPlacementType {
    Inline("inline"),
    Interstitial("interstitial");

    public final String value;

    MraidPlacementType(String value) {
        this.value = value;
    }
}
