// Stand-in for AppLovin's shrunk task queue: runs the given task on the given executor.
package com.applovin.impl;

import java.util.concurrent.Executor;

public class q4_2 {
    public Object[] last;

    public static class b_2 implements Runnable {
        public boolean ran;

        @Override
        public void run() {
            ran = true;
        }
    }

    public static void a(q4_2 target, Executor executor, b_2 task) {
        target.last = new Object[] {executor, task};
        executor.execute(task);
    }
}
