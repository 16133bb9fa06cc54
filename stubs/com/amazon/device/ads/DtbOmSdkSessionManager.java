// Stand-in for Amazon's OM SDK session manager: records the friendly obstructions added.
package com.amazon.device.ads;

import android.view.View;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import java.util.HashMap;
import java.util.Map;

public final class DtbOmSdkSessionManager {
    public final Map<View, FriendlyObstructionPurpose> obstructions = new HashMap<>();

    public static void c(DtbOmSdkSessionManager manager, View view, FriendlyObstructionPurpose purpose) {
        manager.obstructions.put(view, purpose);
    }
}
