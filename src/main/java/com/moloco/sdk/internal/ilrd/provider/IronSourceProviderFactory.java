package com.moloco.sdk.internal.ilrd.provider;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;

public final class IronSourceProviderFactory implements Function0<Object> {
   public final int index;
   public final IronSourceProvider provider;

   public IronSourceProviderFactory(IronSourceProvider provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Index 0 builds the state view over stateFlow; any other index builds the revenue view over
      // eventBuffer, matching the provider's holders.
      switch(this.index) {
      case 0:
         return FlowKt.asStateFlow(this.provider.stateFlow);
      default:
         return FlowKt.asSharedFlow(this.provider.eventBuffer);
      }
   }
}
