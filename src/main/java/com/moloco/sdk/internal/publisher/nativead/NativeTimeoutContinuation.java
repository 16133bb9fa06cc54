package com.moloco.sdk.internal.publisher.nativead;

public final class NativeTimeoutContinuation extends ij.c_2 {
   public Object result;
   public int stateIndex;
   public final NativeAdImpl waiter;

   public NativeTimeoutContinuation(NativeAdImpl waiter, ij.c_2 completion) {
      super(completion);
      this.waiter = waiter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of stateIndex, marking a resumption of awaitTimeout.
      this.stateIndex |= Integer.MIN_VALUE;
      return this.waiter.awaitTimeout(null, 0L, this);
   }
}
