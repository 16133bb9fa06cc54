// Stand-in for BidMachine's init manager: retry backoff (h, i, j), retry task (d), listener (g), tracker (c).
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

import app.dispatch2.DispatchTask;
import errors.AdError;
import io.bidmachine.protobuf.InitResponse;

public class y1_2 {
    public interface InitListener {
        void e(AdError error);

        void onSuccess(InitResponse response);
    }

    /** Records the events that are started and finished. */
    public static final class Tracker {
        public final List<String> events = new ArrayList<>();

        public void eventStart(TrackEventType type, Object params) {
            events.add("start " + type);
        }

        public void eventFinish(TrackEventType type, Object params, Object extra, AdError error) {
            events.add("finish " + type + (error == null ? "" : " error"));
        }
    }

    public static long i = 1000L;
    public static long j = 8000L;

    public final Tracker c = new Tracker();
    public final List<Object> f = new ArrayList<>();
    public final Runnable d = new DispatchTask(this);
    public InitListener g;
    public long h;
    public int requests;
}
