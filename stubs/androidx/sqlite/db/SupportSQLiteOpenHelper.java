// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper: a helper, its factory, configuration and callback.
package androidx.sqlite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public interface SupportSQLiteOpenHelper {
    SQLiteDatabase getWritableDatabase();

    interface Factory {
        SupportSQLiteOpenHelper c(Configuration configuration);
    }

    abstract class Callback {
        public final int version;

        public Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    /** context, b name, c callback, d use the no-backup directory, e allow data loss on recovery. */
    final class Configuration {
        public final Context context;
        public final String b;
        public final Callback c;
        public final boolean d;
        public final boolean e;

        Configuration(Context context, String name, Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.context = context;
            this.b = name;
            this.c = callback;
            this.d = useNoBackupDirectory;
            this.e = allowDataLossOnRecovery;
        }

        public static final class Builder {
            final Context context;
            public String b;
            public Callback c;
            public boolean d;
            public boolean e;

            public Builder(Context context) {
                this.context = context;
            }

            /**
             * Builds without checks, while androidx.sqlite throws IllegalArgumentException for a
             * null callback, or for a missing name when the no-backup directory is set.
             */
            public Configuration a() {
                return new Configuration(context, b, c, d, e);
            }
        }
    }
}
