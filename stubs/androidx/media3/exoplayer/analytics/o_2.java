// Stand-in for a shrunk multi-purpose callback of the bundled libraries; kind picks what it does.
package androidx.media3.exoplayer.analytics;

import android.database.Cursor;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import realtime.RealtimeConnection;

public final class o_2 implements Continuation, x1.LocalEventStore.Function {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public o_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /** kind 11: the id and token tasks are done; open the realtime stream with them. */
    @Override
    public Object then(Task task) {
        return ((RealtimeConnection) a).openStream((Task) b, (Task) c);
    }

    /**
     * kind 15: groups the dropped-event rows (log source, reason, count) by log source into map b,
     * hands the groups to builder c, and gives the upload metrics.
     */
    @Override
    public Object apply(Cursor cursor) {
        Map<String, List<Object[]>> bySource = (Map<String, List<Object[]>>) b;
        while (cursor.moveToNext()) {
            t1.DropReason reason = t1.DropReason.values()[cursor.getInt(1)];
            bySource.computeIfAbsent(cursor.getString(0), k -> new ArrayList<>()).add(new Object[] {cursor.getLong(2), reason});
        }
        ((List<Object>) ((com.moloco.sdk.internal.publisher.nativead.o_2) c).d).addAll(bySource.entrySet());
        return new t1.UploadMetrics();
    }
}
