package com.moloco.sdk.internal.publisher.nativead;

public final class NativeDestroyContinuation extends ij.c_2 {
   public Object result;
   public int stateIndex;
   public final NativeAdImpl timeouter;

   public NativeDestroyContinuation(NativeAdImpl timeouter, ij.c_2 completion) {
      super(completion);
      this.timeouter = timeouter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // A suspension marker is returned as is; any other value is wrapped in l_2.
      value = this.timeouter.destroyAd(null, null, null, this);
      return value == hj.a_2.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
