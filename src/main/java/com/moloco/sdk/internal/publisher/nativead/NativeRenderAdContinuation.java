package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.BidEvents;
import com.moloco.sdk.internal.publisher.ShowListener;

public final class NativeRenderAdContinuation extends ij.c_2 {
   public BidEvents adUnit;
   public ShowListener listener;
   public Object response;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl renderer;

   public NativeRenderAdContinuation(NativeAdImpl renderer, ij.c_2 completion) {
      super(completion);
      this.renderer = renderer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // A suspension marker passes through unchanged; any other value is wrapped in l_2 first.
      value = this.renderer.renderAd(null, null, null, 0L, this);
      return value == hj.a_2.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
