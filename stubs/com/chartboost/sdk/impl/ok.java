// Stand-in for a Chartboost view click handler: keeps the view of the last click handed to it.
package com.chartboost.sdk.impl;

import android.view.View;

public class ok {
    public View lastClick;

    public static void a(ok target, View view) {
        target.lastClick = view;
    }
}
