// Stand-in for a Chartboost view whose click handler sits in its nested class b.
package com.chartboost.sdk.impl;

import android.view.View;

public class j9 {
    public static final class b {
        public static void a(j9 target, View view) {
        }
    }
}
