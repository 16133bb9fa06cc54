// Stand-in for Moloco's internal show listener.
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.publisher.MolocoAd;

public interface ShowListener {
    void onAdShown(MolocoAd adInfo, long timestampMs, BidEvents events);
}
