// Stand-in for Mintegral's bind-data wrapper: keeps the values bound by name.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    public final Map<String, Object> values = new HashMap<>();
}
