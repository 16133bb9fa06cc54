// Stand-in for Yandex Div's action binder: a long tap runs the bound actions, and is consumed
// only when there were some.
package com.yandex.div.core.view2.divs;

import android.view.View;

import rj.LongClickBinding;

public final class DivActionBinder {
    public static boolean d(LongClickBinding binding, View view) {
        binding.performed.addAll(binding.actions);
        return !binding.actions.isEmpty();
    }
}
