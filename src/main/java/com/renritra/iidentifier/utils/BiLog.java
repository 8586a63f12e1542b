/*
 * A static flag gates every call to android.util.Log; it is false until init sets it.
 */
package com.renritra.iidentifier.utils;

import android.util.Log;

/**
 * The analytics log: silent until it is switched on.
 */
public class BiLog {

    private static boolean sDebug;

    public static void init(boolean isDebug) {
        sDebug = isDebug;
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void e(String tag, String msg) {
        if (sDebug) {
            // String.valueOf turns a null message into "null", which Log accepts.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (sDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
