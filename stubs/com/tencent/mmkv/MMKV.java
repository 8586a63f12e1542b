// Stands in for MMKV (Tencent's key-value store, whose native library loads only on Android): the default store over SharedPreferences.
package com.tencent.mmkv;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** The process-wide default store, kept in the running application's files. */
    public static MMKV defaultMMKV() {
        // Unlike MMKV itself, which throws unless MMKV.initialize was called first, this stub
        // needs no initialisation and keeps its values in SharedPreferences rather than MMKV's own
        // files.
        return new MMKV(application().getSharedPreferences(DEFAULT_ID, Context.MODE_PRIVATE));
    }

    public int decodeInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return store.getString(key, defaultValue);
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return store.edit().putString(key, value).commit();
    }

    /** The callers never initialise the store with a context, so it takes the running application's. */
    private static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app == null) throw new IllegalStateException("MMKV: no running application");
            return (Application) app;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("MMKV: no running application", e);
        }
    }
}
