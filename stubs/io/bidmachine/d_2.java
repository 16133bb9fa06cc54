// Stand-in for a shrunk multi-purpose callback of the bundled libraries; kind picks what it does.
package io.bidmachine;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import media.PlayerEvents;
import media.PlayerListener;
import media.analytics.AnalyticsListener;
import realtime.RealtimeConnection;
import util.ListenerEvent;
import util.ListenerSet;

public final class d_2 implements Continuation, ListenerEvent, ListenerSet.IterationFinishedEvent {
    public final int kind;
    public final Object a;
    public final Object b;

    public d_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** kind 13: the realtime stream (b) of connection a has ended. */
    @Override
    public Object then(Task task) {
        ((RealtimeConnection) a).onStreamClosed((Task) b);
        return null;
    }

    /** kind 20: a downstream format change at event time a with load data b. */
    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onDownstreamFormatChanged(a, b);
    }

    /** kind 21: the events of one iteration, for a listener that takes them. */
    @Override
    public void invoke(Object listener, PlayerEvents events) {
        if (listener instanceof PlayerListener) {
            ((PlayerListener) listener).onEvents(events);
        }
    }
}
