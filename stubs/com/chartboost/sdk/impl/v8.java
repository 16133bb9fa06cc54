// Stand-in for a Chartboost view click handler: takes the click handed to it.
package com.chartboost.sdk.impl;

import android.view.View;

public class v8 {
    public static void a(v8 target, View view) {
    }
}
