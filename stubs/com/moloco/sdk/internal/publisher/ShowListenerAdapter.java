// Stand-in for Moloco's show-listener adapter: records each shown ad it is told of.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.publisher.MolocoAd;

import java.util.ArrayList;
import java.util.List;

public class ShowListenerAdapter implements ShowListener {
    public final List<Object[]> shown = new ArrayList<>();

    @Override
    public void onAdShown(MolocoAd adInfo, long timestampMs, BidEvents events) {
        shown.add(new Object[]{adInfo, timestampMs, events});
    }
}
