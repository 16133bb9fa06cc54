// Stand-in for Moloco's renderer ad-loader contract.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import kotlinx.coroutines.flow.StateFlow;

public interface AdLoader {
    void loadAd(long loadTimeoutMillis, AdLoadListener cb);

    StateFlow<Boolean> isLoaded();
}
