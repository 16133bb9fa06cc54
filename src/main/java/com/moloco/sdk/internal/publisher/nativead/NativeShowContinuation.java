package com.moloco.sdk.internal.publisher.nativead;

public final class NativeShowContinuation extends ij.c_2 {
   public Object adId;
   public Object adSession;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl destroyer;

   public NativeShowContinuation(NativeAdImpl destroyer, ij.c_2 completion) {
      super(completion);
      this.destroyer = destroyer;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // A suspension marker is returned as is; any other value is wrapped in l_2.
      value = NativeAdImpl.showAd(this.destroyer, null, null, null, this);
      return value == hj.a_2.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
