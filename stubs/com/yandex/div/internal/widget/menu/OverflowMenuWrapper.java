// Stand-in for Yandex Div's overflow menu: takes the click handed to it.
package com.yandex.div.internal.widget.menu;

import android.view.View;

public class OverflowMenuWrapper {
    public static void a(OverflowMenuWrapper target, View view) {
    }
}
