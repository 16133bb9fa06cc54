// Stand-in for an InMobi view click handler: takes the click handed to it.
package com.inmobi.media;

import android.view.View;

public class A2 {
    public static void a(A2 target, View view) {
    }
}
