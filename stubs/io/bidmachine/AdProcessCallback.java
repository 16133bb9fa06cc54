// Stand-in for BidMachine's ad process callback interface.
package io.bidmachine;

import common.BidMachineError;
import utils.VisibilitySource;

import java.util.Map;

public interface AdProcessCallback {
    void processLoadSuccess();

    void processLoadFail(BidMachineError error);

    void processShowFail(BidMachineError error);

    void processShown();

    void processFillAd();

    void processStartVisibilityTracker();

    void processVisibilityTrackerImpression();

    boolean processVisibilityTrackerShown();

    void processClosed();

    void processClicked();

    void processFinished();

    void processExpired();

    void processDestroy();

    void setVisibilitySource(VisibilitySource visibilitySource);

    void onBrokenCreativeEvent(Map<String, String> params);
}
