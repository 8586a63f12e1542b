// Stand-in for the content SDK's own key-value store, kept in SharedPreferences.
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.widget.AppContextProvider;

public class KeyValueStore {
    private final SharedPreferences prefs;

    public KeyValueStore(String name) {
        prefs = AppContextProvider.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
