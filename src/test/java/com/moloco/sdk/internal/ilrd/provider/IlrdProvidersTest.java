package com.moloco.sdk.internal.ilrd.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.applovin.communicator.AppLovinCommunicator;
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
        assertSame(ProviderNotStarted.INSTANCE, provider.getState().getValue());
        provider.startListening();
        assertTrue(AppLovinCommunicator.getInstance(context).subscribers.get("max_revenue_events").get(0) instanceof AppLovinRevenueSubscriber);
        assertSame(ProviderStarted.INSTANCE, provider.getState().getValue());
        assertSame(provider.getState(), provider.getState());
    }

    @Test
    public void appLovinFailureLeavesProviderError() {
        AppLovinProvider provider = new AppLovinProvider(null, null);
        provider.startListening();
        Object state = provider.getState().getValue();
        assertTrue(state instanceof ProviderError);
        assertTrue(((ProviderError) state).message.contains("NullPointerException"));
    }

    @Test
    public void ironSourceRegistersImpressionListenerAndReportsStarted() {
        IronSourceProvider provider = new IronSourceProvider(context, null);
        assertEquals(bj.a0_2.a, provider.startListening());
        assertTrue(IronSource.impressionListeners.get(IronSource.impressionListeners.size() - 1) instanceof IronSourceImpressionListener);
        assertSame(ProviderStarted.INSTANCE, provider.getState().getValue());
    }
}
