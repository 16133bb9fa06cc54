// Stand-in for Bugly's record store: keeps the records it is handed.
package com.tencent.bugly.proguard;

import java.util.ArrayList;
import java.util.List;

public class ag_2 {
    public static final List<Object> stored = new ArrayList<>();

    public static synchronized void c(List records) {
        stored.addAll(records);
    }
}
