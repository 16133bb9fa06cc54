// Stand-in for a shrunk transport library cursor reader; each row (_id, backend_name, priority,
// extras) becomes a transport target.
package vb;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import q1.TransportTarget;

public final class CursorReader implements x1.LocalEventStore.Function {
    public final int kind;

    public CursorReader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Cursor cursor) {
        List<TransportTarget> targets = new ArrayList<>();
        while (cursor.moveToNext()) {
            targets.add(new TransportTarget(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return targets;
    }
}
