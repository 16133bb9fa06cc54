// Stand-in for Yandex Div's tabs binder.
package com.yandex.div.core.view2.divs.tabs;

import java.util.ArrayList;
import java.util.List;

public final class DivTabsBinder {
    public static List a(ArrayList tabs) {
        return new ArrayList(tabs);
    }
}
