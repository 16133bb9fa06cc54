// Stand-in for Yandex Div's transition handler: takes the posted run handed to it.
package com.yandex.div.core.view2.animations;

public class DivTransitionHandler {
    public static void a(DivTransitionHandler target) {
    }
}
