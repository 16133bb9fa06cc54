// Stand-in for Moloco's MAX revenue subscriber: emits each received revenue message on the provider's event buffer, suspending until
// the collectors have taken it.
package com.moloco.sdk.internal.ilrd.provider;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class AppLovinRevenueSubscriber implements AppLovinCommunicatorSubscriber {
    public final AppLovinProvider provider;

    public AppLovinRevenueSubscriber(AppLovinProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> provider.eventBuffer.emit(message.data, continuation));
    }
}
