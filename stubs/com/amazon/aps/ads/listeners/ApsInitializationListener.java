// Stand-in for the Amazon APS SDK's initialisation listener.
package com.amazon.aps.ads.listeners;

import com.amazon.aps.shared.util.ApsResult;

public interface ApsInitializationListener {
    void onStatusChanged(ApsResult result);
}
