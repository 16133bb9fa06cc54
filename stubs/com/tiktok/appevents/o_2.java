// Stand-in for the shrunk Kotlin compareValues helper: hands on to kotlin-stdlib.
package com.tiktok.appevents;

import kotlin.comparisons.ComparisonsKt;

public final class o_2 {
    public static int v(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
