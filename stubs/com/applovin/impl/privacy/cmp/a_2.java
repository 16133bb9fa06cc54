// Stand-in for AppLovin's shrunk consent flow: records the consent form it is handed.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.k0;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class a_2 {
    public Object[] last;

    public static class a_3 {
    }

    public static void g(a_2 target, a_3 listener, FormError error, k0 k, ConsentForm form) {
        target.last = new Object[] {listener, error, k, form};
    }
}
