/*
 * Gives the process one shared entry point for saving LogRecord entries and checking uuids,
 * routing both through RecordStore. The singleton is created lazily, and the database is opened by
 * an explicit init or, on first save or contains, with the context from AppContextHolder. Every
 * operation that touches store and database is synchronized on the instance.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.errors.ErrorLogger;

import app.context.AppContextHolder;

import app.record.LogRecord;

import app.store.RecordStore;

public class DatabaseManager {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile DatabaseManager instance;
    private RecordStore store;
    private SQLiteDatabase database;

    private DatabaseManager() {

    }

    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }

    private void ensureStore() {
        if (store == null) {
            init(AppContextHolder.get());
        }
    }

    public synchronized void init(Context context) {
        try {
            DatabaseHelper helper = new DatabaseHelper(context);
            this.database = helper.getWritableDatabase();
        } catch (Throwable e) {
            ErrorLogger.report(e);
        }
        // Assigned outside the try, so once init has run, ensureStore does not call it again,
        // whatever the open attempt did.
        this.store = new RecordStore();
    }

    public synchronized void save(LogRecord record) {
        ensureStore();
        if (store != null) {
            store.save(database, record);
        }
    }

    public synchronized boolean contains(String uuid) {
        ensureStore();
        if (store != null) {
            return store.contains(database, uuid);
        }
        return false;
    }
}
