package com.moloco.sdk.internal.ilrd.provider;

import fk.x0;
import fk.y0;

public final class IronSourceProviderFactory implements rj.a_2 {
   public final int index;
   public final IronSourceProvider provider;

   public IronSourceProviderFactory(IronSourceProvider provider, int index) {
      this.index = index;
      this.provider = provider;
   }

   @Override
   public final Object invoke() {
      // Index 0 builds the state view over eventFlow; any other index builds the revenue view over
      // eventBuffer, matching the provider's holders.
      switch(this.index) {
      case 0:
         return new y0(this.provider.eventFlow);
      default:
         return new x0(this.provider.eventBuffer);
      }
   }
}
