package com.moloco.sdk.internal.publisher.nativead;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeDestroyContinuation extends ContinuationImpl {
   public Object result;
   public int stateIndex;
   public final NativeAdImpl timeouter;

   public NativeDestroyContinuation(NativeAdImpl timeouter, ContinuationImpl completion) {
      super(completion);
      this.timeouter = timeouter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // A suspension marker is returned as is; any other value is wrapped in l_2.
      value = this.timeouter.destroyAd(null, null, null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new bj.l_2(value);
   }
}
