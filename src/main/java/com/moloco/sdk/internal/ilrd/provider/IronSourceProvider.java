package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import bj.a0_2;
import bj.k_2;
import bj.l_2;
import bj.n_2;

import com.ironsource.mediationsdk.IronSource;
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

public final class IronSourceProvider implements IlrdProvider {
   public final MediationPlatform adSource;
   public final Context context;
   public final d1_2 eventBuffer;
   public final o1_2 eventFlow;
   public final n_2 stateHolder;
   public final n_2 revenueHolder;

   public IronSourceProvider(Context context, ni.a_2 listener) {
      super();
      this.context = context;
      this.adSource = MediationPlatform.LEVELPLAY;
      // These factories read eventFlow and eventBuffer, which are assigned only below, so they
      // must not run during construction.
      this.stateHolder = el.b_2.n0(new IronSourceProviderFactory(this, 0));
      this.revenueHolder = el.b_2.n0(new IronSourceProviderFactory(this, 1));
      this.eventFlow = r_2.c(ProviderNotStarted.INSTANCE);
      this.eventBuffer = r_2.b(0, 0, 7);
   }

   /**
    * Returns unit on success, otherwise the value from f1.D; every Throwable is caught, including
    * linkage errors.
    */
   public static Object registerImpressionListener() {
      a0_2 unit = a0_2.a;
      Object result;
      try {
         // Loading this class first makes a missing impression-data class fail here, inside the
         // try.
         Class.forName("com.ironsource.mediationsdk.impressionData.ImpressionData");
         IronSource.addImpressionDataListener(new IronSourceImpressionListener());
         result = unit;
      } catch (Throwable error) {
         result = f1.D(error);
      }

      Throwable failure = l_2.b(result);
      if (failure == null) {
         return unit;
      }

      return f1.D(failure);
   }

   @Override
   public final MediationPlatform getMediationPlatform() {
      return this.adSource;
   }

   @Override
   public final synchronized Object startListening() {
      Object result = registerImpressionListener();
      Throwable failure = l_2.b(result);
      // Failures are published as ProviderError; ProviderStarted follows only for a non-k_2
      // result.
      if (failure != null) {
         this.eventFlow.k((Object)null, (Object)(new ProviderError(failure.toString())));
      }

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
