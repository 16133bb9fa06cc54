// Stand-in for Yandex Div's spanned text builder for a text view.
package com.yandex.div.core.view2.spannable;

import android.widget.TextView;

public final class SpannedTextBuilder {
    public final TextView textView;

    public SpannedTextBuilder(TextView textView) {
        this.textView = textView;
    }

    public static SpannedTextBuilder b(TextView textView) {
        return new SpannedTextBuilder(textView);
    }
}
