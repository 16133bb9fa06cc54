/*
 * Resumption frame for awaitTimeout; resuming re-enters it with 0L and a null first argument.
 */
package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeTimeoutContinuation extends ContinuationImpl {
   public Object result;
   public int stateIndex;
   public final NativeAdImpl waiter;

   public NativeTimeoutContinuation(NativeAdImpl waiter, ContinuationImpl completion) {
      super(completion);
      this.waiter = waiter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // The call's result, suspended marker included, is returned as is, without wrapping.
      return this.waiter.awaitTimeout(null, 0L, this);
   }
}
