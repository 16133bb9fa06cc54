// Stand-in for Smaato's ad view delegate: keeps the view of the last click handed to it.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    public View lastClick;

    public static void b(SmaatoSdkViewDelegate target, View view) {
        target.lastClick = view;
    }
}
