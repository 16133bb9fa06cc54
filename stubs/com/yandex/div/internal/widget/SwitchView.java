// Stand-in for Yandex Div's switch view: takes the click handed to it.
package com.yandex.div.internal.widget;

import android.view.View;

public class SwitchView {
    public static void a(SwitchView target, View view) {
    }
}
