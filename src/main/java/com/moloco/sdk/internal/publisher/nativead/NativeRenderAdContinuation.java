/*
 * Resumption frame for NativeAdImpl.renderAd, keeping bid events, a show listener and a response
 * across suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.internal.publisher.ShowListener;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeRenderAdContinuation extends ContinuationImpl {
   public BidEvents bidEvents;
   public ShowListener listener;
   public Object response;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl renderer;

   public NativeRenderAdContinuation(NativeAdImpl renderer, ContinuationImpl completion) {
      super(completion);
      this.renderer = renderer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // OR with Integer.MIN_VALUE sets only the sign bit, so 2 becomes -2147483646 and the low
      // bits stay as they were.
      this.stateIndex |= Integer.MIN_VALUE;
      value = this.renderer.renderAd(null, null, null, 0L, this);
      // Results that are not the suspended marker are wrapped in a new l_2.
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
