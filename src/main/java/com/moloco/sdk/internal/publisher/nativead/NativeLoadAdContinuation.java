/*
 * Resumption frame for NativeAdImpl.loadAd, keeping the ad markup, the ad and an ACM event across
 * suspensions.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.AcmEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NativeLoadAdContinuation extends ContinuationImpl {
   public String adMarkup;
   public NativeAdImpl ad;
   public AcmEvent acmEvent;
   public Object result;
   public int stateIndex;
   public final NativeAdImpl loader;

   public NativeLoadAdContinuation(NativeAdImpl loader, ContinuationImpl completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.stateIndex |= Integer.MIN_VALUE;
      // Unlike the destroy, bid, render and show frames, loadAd's result goes back unwrapped,
      // suspended marker included.
      return NativeAdImpl.loadAd(this.loader, null, 0L, this);
   }
}
