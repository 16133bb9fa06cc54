// Stand-in for Moloco's LevelPlay impression listener: what an impression carries is the SDK's part.
package com.moloco.sdk.internal.ilrd.provider;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

public final class IronSourceImpressionListener implements ImpressionDataListener {
    @Override
    public void onImpressionSuccess(ImpressionData data) {
    }
}
