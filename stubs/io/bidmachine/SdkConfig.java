// Stand-in for BidMachine's SDK config: records the init response applied to it.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public Context context;
    public boolean testMode;
    public String sessionId;
    public InitResponse initResponse;
    public String initSessionId;

    public static SdkConfig get() {
        return INSTANCE;
    }

    public void applyInitResponse(String sessionId, InitResponse initResponse, String initSessionId) {
        this.sessionId = sessionId;
        this.initResponse = initResponse;
        this.initSessionId = initSessionId;
    }
}
