/*
 * Listens for MAX revenue events through AppLovin's communicator and tracks whether listening has
 * started. The state begins as ProviderNotStarted, and startListening subscribes an
 * AppLovinRevenueSubscriber that holds this provider, then records the outcome in stateFlow.
 * getState and getRevenueEvents return read-only views of stateFlow and eventBuffer, each built
 * once by AppLovinProviderFactory on first call.
 */
package com.moloco.sdk.internal.ilrd.provider;

import android.content.Context;

import bj.l_2;

import com.applovin.communicator.AppLovinCommunicator;
import com.applovin.communicator.AppLovinCommunicatorMessage;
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

public final class AppLovinProvider implements IlrdProvider {
   public final MediationPlatform mediationPlatform;
   public final Context context;
   public final ni.a_2 listener;
   public final MutableSharedFlow<Object> eventBuffer;
   public final MutableStateFlow<Object> stateFlow;
   public final Lazy<Object> stateHolder;
   public final Lazy<Object> revenueHolder;

   public AppLovinProvider(Context context, ni.a_2 listener) {
      super();
      this.context = context;
      this.listener = listener;
      this.mediationPlatform = MediationPlatform.MAX;
      // These factories read stateFlow and eventBuffer, which are assigned only below, so they
      // must not be invoked during construction.
      this.stateHolder = LazyKt.lazy(new AppLovinProviderFactory(this, 0));
      this.revenueHolder = LazyKt.lazy(new AppLovinProviderFactory(this, 1));
      // Stays ProviderNotStarted until startListening records an outcome.
      this.stateFlow = StateFlowKt.MutableStateFlow(ProviderNotStarted.INSTANCE);
      // With no replay and no extra buffer, an emit suspends until every current collector takes
      // the value, and a value emitted while nothing collects is dropped.
      this.eventBuffer = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
   }

   @Override
   public final MediationPlatform getMediationPlatform() {
      return this.mediationPlatform;
   }

   @Override
   public final synchronized Object startListening() {
      Object instance;
      try {
         // Reading this field throws if the class is unavailable.
         int messageField = AppLovinCommunicatorMessage.b;
         instance = AppLovinCommunicator.getInstance(this.context);
      } catch (Throwable error) {
         // Catching Throwable turns a missing AppLovin SDK, which surfaces as a linkage error,
         // into a failure value rather than a crash.
         instance = ResultKt.createFailure(error);
      }

      Throwable instanceError = l_2.b(instance);
      Object result;
      if (instanceError == null) {
         ((AppLovinCommunicator)instance).subscribe(new AppLovinRevenueSubscriber(this), "max_revenue_events");
         result = Unit.INSTANCE;
      } else {
         result = ResultKt.createFailure(instanceError);
      }

      Throwable failure = l_2.b(result);
      if (failure != null) {
         // toString gives the error's class name followed by its message, such as a
         // NoClassDefFoundError with its text.
         this.stateFlow.setValue(new ProviderError(failure.toString()));
      }

      // ProviderStarted is pushed only when result is not a Result.Failure.
      if (!(result instanceof Result.Failure)) {
         this.stateFlow.setValue(ProviderStarted.INSTANCE);
      }

      return result;
   }

   @Override
   public final SharedFlow<Object> getRevenueEvents() {
      // The lazy holder builds the view once, so every call returns the same read-only SharedFlow
      // over eventBuffer.
      return (SharedFlow<Object>)this.revenueHolder.getValue();
   }

   @Override
   public final StateFlow<Object> getState() {
      return (StateFlow<Object>)this.stateHolder.getValue();
   }
}
