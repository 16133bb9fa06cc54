/*
 * Drives NativeAdImpl's suspend steps from Java, with null in each trailing argument. Each step
 * records its name, keeps a continuation in ad.pending and returns COROUTINE_SUSPENDED. Calling
 * invokeSuspend on that continuation resumes the step and logs a matching ":resumed" entry.
 */
package com.moloco.sdk.internal.publisher.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.internal.publisher.ShowListenerAdapter;
import com.moloco.sdk.publisher.MolocoAd;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;

public class NativeAdFlowTest {
    /**
     * This is the marker that a suspend call returns when it has not completed.
     */
    private static final Object SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    @Test
    public void eachContinuationReentersItsStepAsAResumption() {
        NativeAdImpl ad = new NativeAdImpl("unit");
        assertSame(SUSPENDED, NativeAdImpl.loadAd(ad, "<ad/>", 0L, null));
        assertEquals("loaded", ((NativeLoadAdContinuation) ad.pending).invokeSuspend("loaded"));
        assertSame(SUSPENDED, NativeAdImpl.processBid(ad, "{}", null, null, null));
        // The bid, render and destroy continuations return a bj.l_2 whose field a holds the
        // resumed value. The load and timeout continuations return the value unchanged.
        assertEquals("bid", ((bj.l_2) ((NativeBidContinuation) ad.pending).invokeSuspend("bid")).a);
        assertSame(SUSPENDED, ad.renderAd(null, null, null, 0L, null));
        assertEquals("view", ((bj.l_2) ((NativeRenderAdContinuation) ad.pending).invokeSuspend("view")).a);
        assertSame(SUSPENDED, ad.awaitTimeout(null, 10L, null));
        assertEquals(true, ((NativeTimeoutContinuation) ad.pending).invokeSuspend(true));
        assertSame(SUSPENDED, ad.destroyAd(null, null, null, null));
        assertEquals(Unit.INSTANCE, ((bj.l_2) ((NativeDestroyContinuation) ad.pending).invokeSuspend(Unit.INSTANCE)).a);
        // Every step name is followed directly by its resumption, so each continuation reentered
        // only its own step.
        assertEquals(Arrays.asList("load", "load:resumed", "bid", "bid:resumed", "render", "render:resumed",
                "timeout", "timeout:resumed", "destroy", "destroy:resumed"), ad.steps);
    }

    @Test
    public void shownAdReachesTheListenerWithPriceTimeAndEvents() {
        NativeAdImpl ad = new NativeAdImpl("unit-7");
        ShowListenerAdapter listener = new ShowListenerAdapter();
        BidEvents events = new BidEvents("imp", "click");
        // The time is read before showAd, so the show time given to the listener must be at least
        // this value.
        long before = System.currentTimeMillis();
        assertSame(SUSPENDED, NativeAdImpl.showAd(ad, listener, new Bid(1.25f, events), null, null));
        ((NativeShowContinuation) ad.pending).invokeSuspend(Unit.INSTANCE);
        Object[] shown = listener.shown.get(0);
        MolocoAd info = (MolocoAd) shown[0];
        assertEquals("unit-7", info.adUnitId);
        // A zero delta works because 1.25 is represented exactly as a float.
        assertEquals(1.25f, info.revenue, 0f);
        assertEquals(true, (Long) shown[1] >= before);
        assertSame(events, shown[2]);
    }
}
