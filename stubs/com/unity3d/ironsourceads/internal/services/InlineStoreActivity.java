// Stand-in for Unity's inline store activity helper: hands the store parameters to the request.
package com.unity3d.ironsourceads.internal.services;

import com.ironsource.A5;

import java.util.Map;

public final class InlineStoreActivity {
    public static void b(Map params, A5 request) {
        request.params = params;
    }
}
