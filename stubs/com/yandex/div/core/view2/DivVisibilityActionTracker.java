// Stand-in for Yandex Div's visibility action tracker: counts the posted runs handed to it.
package com.yandex.div.core.view2;

public class DivVisibilityActionTracker {
    public int runs;

    public static void a(DivVisibilityActionTracker target) {
        target.runs++;
    }
}
