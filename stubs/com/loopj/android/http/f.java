// Stand-in for loopj's AsyncHttpRequest: cancel flag (f), the underlying request (d), cancel notice (a).
package com.loopj.android.http;

import java.util.concurrent.atomic.AtomicBoolean;

public class f {
    public static final class Request {
        public boolean aborted;

        public void abort() {
            aborted = true;
        }
    }

    public final AtomicBoolean f = new AtomicBoolean();
    public final Request d = new Request();
    public boolean cancelNotified;

    public void a() {
        cancelNotified = true;
    }
}
