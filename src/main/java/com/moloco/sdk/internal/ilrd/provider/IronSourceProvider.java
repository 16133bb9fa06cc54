/*
 * Listens for LevelPlay impression data through IronSource and tracks whether listening has
 * started. The state begins as ProviderNotStarted. startListening calls the static
 * registerImpressionListener, which checks that the impression-data class loads and then adds an
 * IronSourceImpressionListener, and records the outcome in stateFlow. getState and
 * getRevenueEvents return read-only views of stateFlow and eventBuffer, built once on first call
 * by IronSourceProviderFactory.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import bj.l_2;

import com.ironsource.mediationsdk.IronSource;
import com.moloco.sdk.internal.ilrd.IlrdProvider;
import com.moloco.sdk.internal.ilrd.ProviderError;
import com.moloco.sdk.internal.ilrd.ProviderNotStarted;
import com.moloco.sdk.internal.ilrd.ProviderStarted;
import com.moloco.sdk.internal.ilrd.model.MediationPlatform;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class IronSourceProvider implements IlrdProvider {
   public final MediationPlatform mediationPlatform;
   public final Context context;
   public final MutableSharedFlow<Object> eventBuffer;
   public final MutableStateFlow<Object> stateFlow;
   public final Lazy<Object> stateHolder;
   public final Lazy<Object> revenueHolder;

   public IronSourceProvider(Context context, ni.a_2 listener) {
      super();
      this.context = context;
      this.mediationPlatform = MediationPlatform.LEVELPLAY;
      // These factories read stateFlow and eventBuffer, which are assigned only below, so they
      // must not run during construction.
      this.stateHolder = LazyKt.lazy(new IronSourceProviderFactory(this, 0));
      this.revenueHolder = LazyKt.lazy(new IronSourceProviderFactory(this, 1));
      this.stateFlow = StateFlowKt.MutableStateFlow(ProviderNotStarted.INSTANCE);
      // With no replay and no extra buffer, emit suspends until current collectors take the value,
      // and values emitted while nothing collects are dropped.
      this.eventBuffer = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }

   /**
    * Returns unit on success, otherwise the failure from ResultKt.createFailure; every Throwable is
    * caught, including linkage errors.
    */
   public static Object registerImpressionListener() {
      Unit unit = Unit.INSTANCE;
      Object result;
      try {
         // Class.forName throws ClassNotFoundException when the impression-data class is absent,
         // so the listener is added only if that class loads.
         Class.forName("com.ironsource.mediationsdk.impressionData.ImpressionData");
         // The listener is built with no reference to any provider, and registration goes through
         // IronSource's static API rather than this instance.
         IronSource.addImpressionDataListener(new IronSourceImpressionListener());
         result = unit;
      } catch (Throwable error) {
         result = ResultKt.createFailure(error);
      }

      Throwable failure = l_2.b(result);
      if (failure == null) {
         return unit;
      }

      return ResultKt.createFailure(failure);
   }

   @Override
   public final MediationPlatform getMediationPlatform() {
      return this.mediationPlatform;
   }

   @Override
   public final synchronized Object startListening() {
      // Synchronized on this provider, so concurrent calls register and update state one at a
      // time.
      Object result = registerImpressionListener();
      Throwable failure = l_2.b(result);
      // Failures are published as ProviderError; ProviderStarted follows only for a result that is
      // not a Result.Failure.
      if (failure != null) {
         // toString yields the error's class name and message, so a missing class shows up as
         // ClassNotFoundException text.
         this.stateFlow.setValue(new ProviderError(failure.toString()));
      }

      if (!(result instanceof Result.Failure)) {
         this.stateFlow.setValue(ProviderStarted.INSTANCE);
      }

      return result;
   }

   @Override
   public final SharedFlow<Object> getRevenueEvents() {
      // The lazy holder builds the view once, and later calls return the same read-only SharedFlow
      // over eventBuffer.
      return (SharedFlow<Object>)this.revenueHolder.getValue();
   }

   @Override
   public final StateFlow<Object> getState() {
      return (StateFlow<Object>)this.stateHolder.getValue();
   }
}
