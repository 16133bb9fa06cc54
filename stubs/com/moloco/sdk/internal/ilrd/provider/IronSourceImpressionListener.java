// Stand-in for Moloco's LevelPlay impression listener: keeps the impressions it is given.
package com.moloco.sdk.internal.ilrd.provider;

import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;

import java.util.ArrayList;
import java.util.List;

public final class IronSourceImpressionListener implements ImpressionDataListener {
    public final List<ImpressionData> impressions = new ArrayList<>();

    @Override
    public void onImpressionSuccess(ImpressionData data) {
        impressions.add(data);
    }
}
