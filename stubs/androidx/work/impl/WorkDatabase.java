// Stand-in for WorkManager's WorkDatabase: its Preference table in a SQLite file, with transactions.
package androidx.work.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import prefs.PreferenceEntry;

public class WorkDatabase {
    private final SQLiteDatabase db;

    public WorkDatabase(Context context) {
        db = context.openOrCreateDatabase("androidx.work.workdb", Context.MODE_PRIVATE, null);
        // Only the Preference table is created here, whereas WorkManager's Room database also
        // holds its work spec, dependency, tag, name and progress tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS Preference (key TEXT PRIMARY KEY, long_value INTEGER)");
    }

    public void c() {
        db.beginTransaction();
    }

    public void h() {
        db.setTransactionSuccessful();
    }

    public void f() {
        db.endTransaction();
    }

    public PreferenceDao j() {
        return new PreferenceDao();
    }

    // Stand-in for WorkManager's PreferenceDao: k reads a long by key, q writes a row.
    public final class PreferenceDao {
        public Long k(String key) {
            try (Cursor c = db.rawQuery("SELECT long_value FROM Preference WHERE key=?", new String[]{key})) {
                return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : null;
            }
        }

        public void q(PreferenceEntry entry) {
            ContentValues values = new ContentValues();
            values.put("key", entry.key);
            values.put("long_value", entry.value);
            db.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }
}
