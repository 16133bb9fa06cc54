// Stand-in for a shrunk transport library's SQLite event store: stored events per transport
// context, dropped-event counters and the last metrics upload time. It is also the guard that
// runs a section inside one database transaction.
package x1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

public final class LocalEventStore extends SQLiteOpenHelper implements EventStore, HealthMetricsStore, dispatch.Dispatcher, scheduling.TaskScheduler {
    public interface Clock {
        long getTime();
    }

    public interface Function {
        Object apply(Cursor cursor);
    }

    public static final class Config {
        public final long cleanUpAgeMs;

        public Config(long cleanUpAgeMs) {
            this.cleanUpAgeMs = cleanUpAgeMs;
        }
    }

    public final Clock clock;
    public final Config config;

    public LocalEventStore(Context context, Clock clock, Config config) {
        super(context, "event_store.db", null, 1);
        this.clock = clock;
        this.config = config;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTime()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs the section in a transaction that is committed only if it returns normally. */
    @Override
    public void schedule(y1.GuardedSection section) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            section.execute();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Applies function to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** Adds count to the dropped events of logSource for reason. */
    public void recordDroppedEvents(int count, t1.DropReason reason, String logSource) {
        // The update and the fallback insert run outside any transaction in this stub; the
        // transport library's store runs both inside one.
        SQLiteDatabase db = getDatabase();
        SQLiteStatement update = db.compileStatement("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?");
        update.bindLong(1, count);
        update.bindString(2, logSource);
        update.bindLong(3, reason.ordinal());
        if (update.executeUpdateDelete() == 0) {
            ContentValues values = new ContentValues();
            values.put("log_source", logSource);
            values.put("reason", reason.ordinal());
            values.put("events_dropped_count", count);
            db.insert("log_event_dropped", null, values);
        }
    }
}
