// Stand-in for AppLovin's communicator: one per application, keeps its subscribers by topic.
package com.applovin.communicator;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppLovinCommunicator {
    private static final Map<Context, AppLovinCommunicator> INSTANCES = new HashMap<>();
    public final Map<String, List<AppLovinCommunicatorSubscriber>> subscribers = new HashMap<>();

    public static synchronized AppLovinCommunicator getInstance(Context context) {
        return INSTANCES.computeIfAbsent(context.getApplicationContext(), c -> new AppLovinCommunicator());
    }

    /**
     * Only records the subscriber; nothing here ever delivers a message to it, unlike AppLovin's
     * communicator.
     */
    public synchronized void subscribe(AppLovinCommunicatorSubscriber subscriber, String topic) {
        subscribers.computeIfAbsent(topic, t -> new ArrayList<>()).add(subscriber);
    }

}
