/*
 * Checks that the AppLovin and IronSource providers attach to their SDK's event channels when
 * startListening runs and report their progress through a state holder. It also checks that
 * AppLovin revenue messages reach a collector in the order they arrive. Each test builds a new
 * provider on the Robolectric application context. The AppLovin subscriber lists and the static
 * IronSource listener list can keep entries from other tests, so the later tests look at the last
 * entry added.
 */
package com.moloco.sdk.internal.ilrd.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.robolectric.RuntimeEnvironment;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;
import com.ironsource.mediationsdk.IronSource;
import com.moloco.sdk.internal.ilrd.ProviderError;
import com.moloco.sdk.internal.ilrd.ProviderNotStarted;
import com.moloco.sdk.internal.ilrd.ProviderStarted;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlrdProvidersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void appLovinSubscribesToMaxRevenueEventsAndReportsStarted() {
        AppLovinProvider provider = new AppLovinProvider(context, null);
        // A new provider reports NotStarted until startListening is called.
        assertSame(ProviderNotStarted.INSTANCE, provider.getState().getValue());
        provider.startListening();
        assertTrue(AppLovinCommunicator.getInstance(context).subscribers.get("max_revenue_events").get(0) instanceof AppLovinRevenueSubscriber);
        assertSame(ProviderStarted.INSTANCE, provider.getState().getValue());
        // getState returns the same holder on every call, so any collector and the assertions all
        // observe one object.
        assertSame(provider.getState(), provider.getState());
    }

    @Test
    public void appLovinRevenueMessagesReachTheCollectorInOrder() {
        AppLovinProvider provider = new AppLovinProvider(context, null);
        provider.startListening();
        List<Object> seen = new ArrayList<>();
        // On the Unconfined dispatcher the collector starts on this thread and is already
        // subscribed when the messages below are sent. The lambda always returns Unit, because
        // ArrayList.add returns true.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, continuation) -> provider.getRevenueEvents().collect((value, c) -> seen.add(value) ? Unit.INSTANCE : null, continuation));
        List<AppLovinCommunicatorSubscriber> subscribers = AppLovinCommunicator.getInstance(context).subscribers.get("max_revenue_events");
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        for (Bundle data : List.of(first, second)) {
            // Each message goes straight to the most recently added subscriber, which belongs to
            // this provider, without using the communicator's publish path.
            subscribers.get(subscribers.size() - 1).onMessageReceived(new AppLovinCommunicatorMessage(data, "max_revenue_events"));
        }
        assertEquals(List.of(first, second), seen);
    }

    @Test
    public void appLovinFailureLeavesProviderError() {
        // A null context makes startListening fail. The provider keeps the failure as a
        // ProviderError whose message names the exception instead of throwing it.
        AppLovinProvider provider = new AppLovinProvider(null, null);
        provider.startListening();
        Object state = provider.getState().getValue();
        assertTrue(state instanceof ProviderError);
        assertTrue(((ProviderError) state).message.contains("NullPointerException"));
    }

    @Test
    public void ironSourceRegistersImpressionListenerAndReportsStarted() {
        IronSourceProvider provider = new IronSourceProvider(context, null);
        // startListening returns Unit when called from Java.
        assertEquals(Unit.INSTANCE, provider.startListening());
        assertTrue(IronSource.impressionListeners.get(IronSource.impressionListeners.size() - 1) instanceof IronSourceImpressionListener);
        assertSame(ProviderStarted.INSTANCE, provider.getState().getValue());
    }
}
