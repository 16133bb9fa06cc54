// Stand-in for Unity's show operation state: keeps its start and its completion.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowOperationState {
    public String startedPlacementId;
    public UnityAds.UnityAdsShowCompletionState completion;

    public static void b(ShowOperationState state, String placementId) {
        state.startedPlacementId = placementId;
    }

    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completion) {
        state.completion = completion;
    }
}
