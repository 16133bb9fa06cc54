// Stand-in for Moloco's MAX revenue subscriber: puts each received revenue message on the provider's event buffer.
package com.moloco.sdk.internal.ilrd.provider;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

public final class AppLovinRevenueSubscriber implements AppLovinCommunicatorSubscriber {
    public final AppLovinProvider provider;

    public AppLovinRevenueSubscriber(AppLovinProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
        provider.eventBuffer.tryEmit(message.data);
    }
}
