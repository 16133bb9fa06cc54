// Stand-in for the Facebook cloud-gaming daemon request's callback.
package com.facebook.gamingservices.cloudgaming;

import com.facebook.GraphResponse;

public final class DaemonRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }
}
