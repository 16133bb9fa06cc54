// Stand-in for Yandex Div's switch view: keeps the view of the last click handed to it.
package com.yandex.div.internal.widget;

import android.view.View;

public class SwitchView {
    public View lastClick;

    public static void a(SwitchView target, View view) {
        target.lastClick = view;
    }
}
