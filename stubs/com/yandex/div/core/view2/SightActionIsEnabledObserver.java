// Stand-in for Yandex Div's observer of sight actions: holds the views it watches.
package com.yandex.div.core.view2;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class SightActionIsEnabledObserver {
    public final Set<View> views = new HashSet<>();

    public static void a(SightActionIsEnabledObserver observer, View view) {
        observer.views.remove(view);
    }
}
