/*
 * Resumption frame for NativeAdImpl.processBid, holding an ACM event, a listener and a bid
 * response across suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AcmEvent;
import com.moloco.sdk.internal.publisher.ShowListener;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeBidContinuation extends ContinuationImpl {
   public AcmEvent acmEvent;
   public ShowListener listener;
   public Object bidResponse;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl bidder;

   public NativeBidContinuation(NativeAdImpl bidder, ContinuationImpl completion) {
      super(completion);
      this.bidder = bidder;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Setting the top bit leaves the low bits intact, so 1 becomes -2147483647. processBid is
      // re-entered with null arguments, so it must read its state from this frame.
      this.stateIndex |= Integer.MIN_VALUE;
      value = NativeAdImpl.processBid(this.bidder, null, null, null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
