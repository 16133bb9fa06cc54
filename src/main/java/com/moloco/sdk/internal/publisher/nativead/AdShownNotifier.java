/*
 * Coroutine body that tells a show listener a native ad was shown. create copies the captured
 * listener, ad, bid and timestamp into a fresh instance bound to a new completion, and invoke
 * builds that instance and runs its body at once.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.Bid;
import com.moloco.sdk.internal.publisher.ShowListener;
import com.moloco.sdk.internal.publisher.ShowListenerAdapter;
import com.moloco.sdk.publisher.MolocoAdKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdShownNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Bid bid;
   public final ShowListener listener;
   public final NativeAdImpl ad;
   public final long timestamp;

   public AdShownNotifier(ShowListener listener, NativeAdImpl ad, Bid bid, long timestamp, Continuation completion) {
      super(2, completion);
      this.listener = listener;
      this.ad = ad;
      this.bid = bid;
      this.timestamp = timestamp;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AdShownNotifier(this.listener, this.ad, this.bid, this.timestamp, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The body never suspends, so it runs to completion here and Unit is returned whatever
      // invokeSuspend yields.
      AdShownNotifier notifier = (AdShownNotifier)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      notifier.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      // A failure passed in is rethrown before the listener is reached.
      ResultKt.throwOnFailure(value);
      ((ShowListenerAdapter)this.listener).onAdShown(MolocoAdKt.createAdInfo(this.ad.adUnitId, Float.valueOf(this.bid.price)), this.timestamp, this.bid.extension.events);
      return Unit.INSTANCE;
   }
}
