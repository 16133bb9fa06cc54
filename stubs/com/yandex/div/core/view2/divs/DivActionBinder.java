// Stand-in for Yandex Div's action binder: a long tap is consumed only when actions are bound to
// the view; running them is the Div engine's part.
package com.yandex.div.core.view2.divs;

import android.view.View;

import rj.LongClickBinding;

public final class DivActionBinder {
    public static boolean d(LongClickBinding binding, View view) {
        return !binding.actions.isEmpty();
    }
}
