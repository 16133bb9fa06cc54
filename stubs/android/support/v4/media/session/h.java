// Stand-in for the Android support library's bundle helper: makes a bundle unparcel with this library's class loader.
package android.support.v4.media.session;

import android.os.Bundle;

public final class h {
    public static void a(Bundle bundle) {
        bundle.setClassLoader(h.class.getClassLoader());
    }
}
