// Stand-in for androidx.sqlite's framework factory: helpers backed by the platform SQLiteOpenHelper.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.io.File;

public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper c(SupportSQLiteOpenHelper.Configuration config) {
        String name = config.b;
        // In the no-backup directory the helper gets a full path; a null name is an in-memory database.
        if (config.d && name != null) {
            name = new File(config.context.getNoBackupFilesDir(), name).getPath();
        }
        // Only onCreate and onUpgrade reach the callback here; the real framework helper also
        // forwards onConfigure, onOpen and onDowngrade.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(config.context, name, null, config.c.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                config.c.onCreate(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                config.c.onUpgrade(db, oldVersion, newVersion);
            }
        };
        return helper::getWritableDatabase;
    }
}
