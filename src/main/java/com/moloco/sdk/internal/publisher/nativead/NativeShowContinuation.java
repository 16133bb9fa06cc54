/*
 * Resumption frame for NativeAdImpl.showAd, keeping a bid and a listener across suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeShowContinuation extends ContinuationImpl {
   public Object bid;
   public Object listener;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl ad;

   public NativeShowContinuation(NativeAdImpl ad, ContinuationImpl completion) {
      super(completion);
      this.ad = ad;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // showAd is re-entered with null for its other arguments, so on resume it depends on this
      // frame's fields. A result that is not the suspended marker is wrapped in a new l_2.
      value = NativeAdImpl.showAd(this.ad, null, null, null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
