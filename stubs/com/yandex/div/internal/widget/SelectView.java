// Stand-in for Yandex Div's select view: takes the click handed to it.
package com.yandex.div.internal.widget;

import android.view.View;

public class SelectView {
    public static void d(SelectView target, View view) {
    }
}
