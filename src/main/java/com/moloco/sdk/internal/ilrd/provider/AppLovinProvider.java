package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import bj.a0_2;
import bj.k_2;
import bj.l_2;
import bj.n_2;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.moloco.sdk.internal.ilrd.IlrdProvider;
import com.moloco.sdk.internal.ilrd.ProviderError;
import com.moloco.sdk.internal.ilrd.ProviderNotStarted;
import com.moloco.sdk.internal.ilrd.ProviderStarted;
import com.moloco.sdk.internal.ilrd.model.MediationPlatform;

import fk.a1_2;
import fk.d1_2;
import fk.m1_2;
import fk.o1_2;
import fk.r_2;

import io.bidmachine.f1;

public final class AppLovinProvider implements IlrdProvider {
   public final MediationPlatform adSource;
   public final Context context;
   public final ni.a_2 listener;
   public final d1_2 eventBuffer;
   public final o1_2 eventFlow;
   public final n_2 stateHolder;
   public final n_2 revenueHolder;

   public AppLovinProvider(Context context, ni.a_2 listener) {
      super();
      this.context = context;
      this.listener = listener;
      this.adSource = MediationPlatform.MAX;
      // These factories read eventFlow and eventBuffer, which are assigned only below, so they
      // must not be invoked during construction.
      this.stateHolder = el.b_2.n0(new AppLovinProviderFactory(this, 0));
      this.revenueHolder = el.b_2.n0(new AppLovinProviderFactory(this, 1));
      this.eventFlow = r_2.c(ProviderNotStarted.INSTANCE);
      this.eventBuffer = r_2.b(0, 0, 7);
   }

   @Override
   public final MediationPlatform getMediationPlatform() {
      return this.adSource;
   }

   @Override
   public final synchronized Object startListening() {
      Object instance;
      try {
         // Reading this field throws if the class is unavailable.
         int messageField = AppLovinCommunicatorMessage.b;
         instance = AppLovinCommunicator.getInstance(this.context);
      } catch (Throwable error) {
         instance = f1.D(error);
      }

      // A null error means instance holds the communicator and the cast below succeeds.
      Throwable instanceError = l_2.b(instance);
      Object result;
      if (instanceError == null) {
         ((AppLovinCommunicator)instance).subscribe(new AppLovinRevenueSubscriber(this), "max_revenue_events");
         result = a0_2.a;
      } else {
         result = f1.D(instanceError);
      }

      // Any failure, whether from lookup or from subscribing, is published as ProviderError before
      // returning.
      Throwable failure = l_2.b(result);
      if (failure != null) {
         this.eventFlow.k((Object)null, (Object)(new ProviderError(failure.toString())));
      }

      // ProviderStarted is pushed only when result is not a k_2 instance.
      if (!(result instanceof k_2)) {
         this.eventFlow.k((Object)null, (Object)ProviderStarted.INSTANCE);
      }

      return result;
   }

   @Override
   public final a1_2 getRevenueEvents() {
      return (a1_2)this.revenueHolder.getValue();
   }

   @Override
   public final m1_2 getState() {
      return (m1_2)this.stateHolder.getValue();
   }
}
