// Stand-in for BidMachine's extra-params store: keeps the extras it was given.
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitResponse;

public final class ExtraParamsManager {
    private static final ExtraParamsManager INSTANCE = new ExtraParamsManager();

    public InitResponse.Extras extras;

    public static ExtraParamsManager get() {
        return INSTANCE;
    }

    public void setExtras(Context context, InitResponse.Extras extras) {
        this.extras = extras;
    }
}
