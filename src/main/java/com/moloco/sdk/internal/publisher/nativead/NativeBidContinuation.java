package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AcmEvent;
import com.moloco.sdk.internal.publisher.ShowListener;

public final class NativeBidContinuation extends ij.c_2 {
   public AcmEvent adSession;
   public ShowListener listener;
   public Object response;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl bidder;

   public NativeBidContinuation(NativeAdImpl bidder, ij.c_2 completion) {
      super(completion);
      this.bidder = bidder;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // A suspension marker passes through unchanged; any other value is wrapped in l_2 before it
      // is returned.
      value = NativeAdImpl.processBid(this.bidder, null, null, null, this);
      return value == hj.a_2.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
