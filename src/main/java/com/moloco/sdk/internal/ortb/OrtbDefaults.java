package com.moloco.sdk.internal.ortb;

import bj.n_2;

import com.ironsource.mediationsdk.c0;

public abstract class OrtbDefaults {
   public static final n_2 defaultValue;

   static {
      // Single shared holder, created once when this class initializes.
      defaultValue = el.b_2.n0(new c0(5));
   }
}
