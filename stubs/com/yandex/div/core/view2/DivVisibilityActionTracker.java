// Stand-in for Yandex Div's visibility action tracker: takes the posted run handed to it.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public static void a(DivVisibilityActionTracker target) {
    }
}
