// Stand-in for an InMobi view click handler: keeps the view of the last click handed to it.
package com.inmobi.media;

import android.view.View;

public class A2 {
    public View lastClick;

    public static void a(A2 target, View view) {
        target.lastClick = view;
    }
}
