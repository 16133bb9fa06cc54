package com.moloco.sdk.internal.bidtoken;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Read-only holder for the shared IO dispatcher, fixed at class initialization.
 */
public abstract class BidTokenDefaults {
   /**
    * Assigned once in the static block and never reassigned afterwards.
    */
   public static final CoroutineDispatcher ioDispatcher;

   static {
      ioDispatcher = Dispatchers.getIO();
   }
}
