/*
 * Holds one class-wide Lazy value whose c0 factory runs on the first getValue, not at class load.
 */
package com.moloco.sdk.internal.ortb;

import com.ironsource.mediationsdk.c0;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class OrtbDefaults {
   public static final Lazy<Object> defaultValue;

   static {
      defaultValue = LazyKt.lazy(new c0(5));
   }
}
