// Stand-in for Yandex Div's overflow menu: keeps the view of the last click handed to it.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public View lastClick;

    public static void a(OverflowMenuWrapper target, View view) {
        target.lastClick = view;
    }
}
