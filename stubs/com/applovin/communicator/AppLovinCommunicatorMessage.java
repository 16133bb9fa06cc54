// Stand-in for AppLovin's communicator message: a topic and its data.
package com.applovin.communicator;

import android.os.Bundle;

public final class AppLovinCommunicatorMessage {
    public static int b = 0;
    public final String topic;
    public final Bundle data;

    public AppLovinCommunicatorMessage(Bundle data, String topic) {
        this.data = data;
        this.topic = topic;
    }
}
