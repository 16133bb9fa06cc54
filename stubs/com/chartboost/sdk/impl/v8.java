// Stand-in for a Chartboost view click handler: keeps the view of the last click handed to it.
package com.chartboost.sdk.impl;

import android.view.View;

public class v8 {
    public View lastClick;

    public static void a(v8 target, View view) {
        target.lastClick = view;
    }
}
