// Stand-in for Yandex Div's select view: keeps the view of the last click handed to it.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    public View lastClick;

    public static void d(SelectView target, View view) {
        target.lastClick = view;
    }
}
