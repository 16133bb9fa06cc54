/*
 * Pairs a fixed CrashErrorReporter with a replaceable uncaught-exception handler slot, which
 * starts as null.
 */
package com.moloco.sdk.internal.error.crash;

import app.broadcast.CrashErrorReporter;

public final class CrashReporter {
   public final CrashErrorReporter reporter;
   public Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReporter(CrashErrorReporter reporter) {
      this.reporter = reporter;
   }
}
