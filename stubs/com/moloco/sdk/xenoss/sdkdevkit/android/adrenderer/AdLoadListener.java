// Stand-in for Moloco's renderer load listener.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public interface AdLoadListener {
    void onSuccess();

    void onFailure(String reason);
}
