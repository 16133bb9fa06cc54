// Stand-in for Yandex Div's transition handler: counts the posted runs handed to it.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public int runs;

    public static void a(DivTransitionHandler target) {
        target.runs++;
    }
}
