// Stand-in for an InMobi view click handler: takes the click handed to it.
package com.inmobi.media;

import android.view.View;

public class e9 {
    public static void a(e9 target, View view) {
    }
}
