// Stand-in for AppLovin's shrunk activity helper with its activity callback type.
package com.applovin.impl;

import android.app.Activity;

public class d_2 {
    public interface b_2 {
        void a(Activity activity);
    }
}
