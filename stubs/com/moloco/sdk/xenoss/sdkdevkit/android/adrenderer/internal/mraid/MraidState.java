// Stand-in for Moloco's MRAID state, with the name MRAID scripts use for it.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

public enum MraidState {
    Loading("loading"),
    Default("default"),
    Expanded("expanded"),
    Hidden("hidden");

    public final String value;

    MraidState(String value) {
        this.value = value;
    }
}
