// Stand-in for Moloco's native ad: each step (load, bid, render, show, destroy, timeout) is a
// suspend function that records its call, suspends until the SDK resumes its continuation, and
// on that re-entry (label's sign bit set) returns the value it was resumed with.
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AcmEvent;
import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.internal.publisher.ShowListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class NativeAdImpl {
    private static final int MARK = Integer.MIN_VALUE;
    public final String adUnitId;
    public final List<String> steps = new ArrayList<>();
    /** The continuation of the step that is suspended now. */
    public ContinuationImpl pending;
    public final CoroutineScope scope = new CoroutineScope() {
        @Override
        public CoroutineContext getCoroutineContext() {
            return Dispatchers.getUnconfined();
        }
    };

    public NativeAdImpl(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    private Object suspend(String step, ContinuationImpl continuation) {
        steps.add(step);
        pending = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    private Object resumed(String step, Object result) {
        steps.add(step + ":resumed");
        pending = null;
        return result;
    }

    public static Object loadAd(NativeAdImpl ad, String adMarkup, long timeoutMs, ContinuationImpl cont) {
        NativeLoadAdContinuation c;
        if (cont instanceof NativeLoadAdContinuation && (((NativeLoadAdContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeLoadAdContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeLoadAdContinuation(ad, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            c.adMarkup = adMarkup;
            c.ad = ad;
            c.acmEvent = new AcmEvent("load_ad");
            return ad.suspend("load", c);
        }
        return ad.resumed("load", c.result);
    }

    public static Object processBid(NativeAdImpl ad, String bidResponse, AcmEvent event, ShowListener listener, ContinuationImpl cont) {
        NativeBidContinuation c;
        if (cont instanceof NativeBidContinuation && (((NativeBidContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeBidContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeBidContinuation(ad, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            c.bidResponse = bidResponse;
            c.acmEvent = event;
            c.listener = listener;
            return ad.suspend("bid", c);
        }
        return ad.resumed("bid", c.result);
    }

    public Object renderAd(BidEvents events, ShowListener listener, Object response, long timeoutMs, ContinuationImpl cont) {
        NativeRenderAdContinuation c;
        if (cont instanceof NativeRenderAdContinuation && (((NativeRenderAdContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeRenderAdContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeRenderAdContinuation(this, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            c.bidEvents = events;
            c.listener = listener;
            c.response = response;
            return suspend("render", c);
        }
        return resumed("render", c.result);
    }

    /** Once resumed, tells the listener of the shown ad through AdShownNotifier. */
    public static Object showAd(NativeAdImpl ad, ShowListener listener, Bid bid, CoroutineScope scope, ContinuationImpl cont) {
        NativeShowContinuation c;
        if (cont instanceof NativeShowContinuation && (((NativeShowContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeShowContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeShowContinuation(ad, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            c.listener = listener;
            c.bid = bid;
            return ad.suspend("show", c);
        }
        new AdShownNotifier((ShowListener) c.listener, ad, (Bid) c.bid, System.currentTimeMillis(), null).invoke(ad.scope, null);
        return ad.resumed("show", c.result);
    }

    public Object destroyAd(Object adView, Object listener, Object event, ContinuationImpl cont) {
        NativeDestroyContinuation c;
        if (cont instanceof NativeDestroyContinuation && (((NativeDestroyContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeDestroyContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeDestroyContinuation(this, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            return suspend("destroy", c);
        }
        return resumed("destroy", c.result);
    }

    public Object awaitTimeout(Object event, long timeoutMs, ContinuationImpl cont) {
        NativeTimeoutContinuation c;
        if (cont instanceof NativeTimeoutContinuation && (((NativeTimeoutContinuation) cont).stateIndex & MARK) != 0) {
            c = (NativeTimeoutContinuation) cont;
            c.stateIndex -= MARK;
        } else {
            c = new NativeTimeoutContinuation(this, cont);
        }
        if (c.stateIndex == 0) {
            c.stateIndex = 1;
            return suspend("timeout", c);
        }
        return resumed("timeout", c.result);
    }
}
