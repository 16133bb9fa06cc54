// Stand-in for Bugly's upload task: counts its runs.
package com.tencent.bugly.proguard;

public class au {
    public int runs;

    public static void a(au task) {
        task.runs++;
    }
}
