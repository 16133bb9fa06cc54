package com.moloco.sdk.internal.publisher.nativead;

import bj.a0_2;

import ad.coroutines.d0_2;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.ShowListener;
import com.moloco.sdk.internal.publisher.ShowListenerAdapter;
import com.moloco.sdk.publisher.MolocoAdKt;

import io.bidmachine.f1;

public final class AdShownNotifier extends ij.i implements rj.f {
   public final Bid bid;
   public final ShowListener listener;
   public final NativeAdImpl ad;
   public final long timestamp;

   public AdShownNotifier(ShowListener listener, NativeAdImpl ad, Bid bid, long timestamp, gj.d_2 completion) {
      super(2, completion);
      this.listener = listener;
      this.ad = ad;
      this.bid = bid;
      this.timestamp = timestamp;
   }

   @Override
   public final gj.d_2 create(Object value, gj.d_2 completion) {
      return new AdShownNotifier(this.listener, this.ad, this.bid, this.timestamp, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      AdShownNotifier notifier = (AdShownNotifier)this.create((d0_2)scope, (gj.d_2)completion);
      a0_2 unit = a0_2.a;
      notifier.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      hj.a_2 suspended = hj.a_2.COROUTINE_SUSPENDED;
      f1.X(value);
      ((ShowListenerAdapter)this.listener).onAdShown(MolocoAdKt.createAdInfo(this.ad.adUnitId, Float.valueOf(this.bid.price)), this.timestamp, this.bid.extension.events);
      return a0_2.a;
   }
}
