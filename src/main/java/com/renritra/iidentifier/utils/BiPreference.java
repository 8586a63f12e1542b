/*
 * Static wrappers over one private SharedPreferences file, bi_preference, reached through a stored
 * context. Reads fetch the raw entry and check its type before casting, so no ClassCastException
 * reaches callers. Writes use apply, so they return before the value reaches disk.
 */
package com.renritra.iidentifier.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The analytics settings, kept in the app's preferences. Until the application is set, reads give
 * the empty value and writes are dropped. A value stored under another type reads as the empty value.
 */
public class BiPreference {

    private static final String FILE = "bi_preference";

    /**
     * Set by setApplication to the application context where there is one, so this static field
     * doesn't hold an activity.
     */
    private static Context sContext;

    public static void setApplication(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    private static SharedPreferences preferences() {
        return sContext == null ? null : sContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static Object read(String key) {
        SharedPreferences preferences = preferences();
        // getAll copies every entry on each read; the raw value lets each getter check the type
        // first.
        return preferences == null ? null : preferences.getAll().get(key);
    }

    public static String getString(String key) {
        Object value = read(key);
        return value instanceof String ? (String) value : "";
    }

    public static boolean getBoolean(String key) {
        Object value = read(key);
        // A missing key or a non-boolean value gives false.
        return value instanceof Boolean && (Boolean) value;
    }

    public static long getLong(String key) {
        Object value = read(key);
        // An int stored under the key reads as 0, since it comes back as an Integer, not a Long.
        return value instanceof Long ? (Long) value : 0L;
    }

    public static void pushString(String key, String value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            // Each push writes one key and leaves the other entries of the file as they are.
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void pushBoolean(String key, boolean value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putBoolean(key, value).apply();
        }
    }

    public static void pushLong(String key, long value) {
        SharedPreferences preferences = preferences();
        if (preferences != null) {
            preferences.edit().putLong(key, value).apply();
        }
    }
}
