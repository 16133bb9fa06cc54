// Stand-in for Smaato's ad view delegate: takes the click handed to it.
package com.smaato.sdk.core.mvvm.view;

import android.view.View;

public class SmaatoSdkViewDelegate {
    public static void b(SmaatoSdkViewDelegate target, View view) {
    }
}
