/*
 * Stores every value, numbers included, as a string in one private preferences file and parses
 * numbers back on read, so a key written with putInt can be read by getLong.
 */
package com.welmevex.tt.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The views' small settings store (user id, font size, red-dot times and counts), kept as text in
 * SharedPreferences.
 */
public class PrefsUtil {
    private static final String NAME = "fads_prefs";

    /**
     * Finds the running Application through ActivityThread without a passed-in context; a failed
     * lookup becomes IllegalStateException, so every read and write then throws.
     */
    static Context context() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static int getInt(String key) {
        // Narrows the long, so a stored 300 reads as 300, while anything beyond the int range
        // keeps only its low 32 bits.
        return (int) getLong(key);
    }

    public static void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    /** A value that is not a number reads as 0. */
    public static long getLong(String key) {
        try {
            // An absent key reads as "" here and so also returns 0.
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }
}
