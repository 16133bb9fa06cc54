package com.moloco.sdk.internal.error.crash;

import app.broadcast.x_2;

public final class CrashReporter {
   public final x_2 reporter;
   /**
    * Starts null; the constructor sets only the reporter, not this handler.
    */
   public Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReporter(x_2 reporter) {
      this.reporter = reporter;
   }
}
