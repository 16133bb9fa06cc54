// Stand-in for Smaato's native renderer helper.
package com.smaato.sdk.nativead.view;

import android.view.View;
import android.widget.FrameLayout;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public class RendererHelper {
    public static void a(FrameLayout container, RichMediaAdContentView content) {
        container.addView(content);
    }

    // A click runs the action handed in with it.
    public static void b(View view, Runnable action) {
        action.run();
    }
}
