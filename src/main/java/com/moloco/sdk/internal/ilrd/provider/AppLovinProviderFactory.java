package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

public final class AppLovinProviderFactory implements Function0<Object> {
   public final int index;
   public final AppLovinProvider provider;

   public AppLovinProviderFactory(AppLovinProvider provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Index 0 builds the state view over stateFlow; any other index builds the revenue view over
      // eventBuffer.
      switch(this.index) {
      case 0:
         return FlowKt.asStateFlow(this.provider.stateFlow);
      default:
         return FlowKt.asSharedFlow(this.provider.eventBuffer);
      }
   }
}
