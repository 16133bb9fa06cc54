package com.moloco.sdk.internal.bidtoken;

import ad.coroutines.p0_2;

import jk.d_2;
import jk.e_2;

/**
 * Read-only holder for one shared config, fixed at class initialization.
 */
public abstract class BidTokenDefaults {
   /**
    * Assigned once in the static block and never reassigned afterwards.
    */
   public static final d_2 tokenConfig;

   static {
      // Reads p0_2.a so that it is initialized before d_2.d is taken.
      e_2 preloaded = p0_2.a;
      tokenConfig = d_2.d;
   }
}
