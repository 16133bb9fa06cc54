// Stand-in for Yandex Div's image span: its accessibility click action marker.
package com.yandex.div.core.view2.spannable;

public class ImageSpan {
    public interface OnAccessibilityClickAction {
    }
}
