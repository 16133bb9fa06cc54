// Stand-in for InMobi's shrunk helper: records the last call.
package com.inmobi.media;

import android.content.Context;

public class ab_2 {
    public static Object[] last;

    public static void a(Context context, boolean enabled) {
        last = new Object[] {context, enabled};
    }
}
