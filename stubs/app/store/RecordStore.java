// Stand-in for the npth crash SDK's record table (renamed into app.store): one row per log record, keyed by uuid.
package app.store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.record.LogRecord;

public class RecordStore {
    private static final String TABLE = "npth_log";

    public void create(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (uuid TEXT PRIMARY KEY, content TEXT, time INTEGER)");
    }

    /** Does nothing without a database. */
    public void save(SQLiteDatabase db, LogRecord record) {
        if (db == null) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("uuid", record.uuid);
        values.put("content", record.content);
        values.put("time", record.time);
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean contains(SQLiteDatabase db, String uuid) {
        if (db == null) {
            return false;
        }
        try (Cursor cursor = db.query(TABLE, new String[]{"uuid"}, "uuid = ?", new String[]{uuid}, null, null, null)) {
            return cursor.moveToFirst();
        }
    }
}
