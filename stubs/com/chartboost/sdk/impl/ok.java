// Stand-in for a Chartboost view click handler: takes the click handed to it.
package com.chartboost.sdk.impl;

import android.view.View;

public class ok {
    public static void a(ok target, View view) {
    }
}
