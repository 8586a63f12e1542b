/*
 * Static facade that passes player position settings and state queries to the ModuleInitializer
 * singleton and keeps no state of its own. The state checks take an mPlayCode and return whatever
 * the singleton answers. It is abstract and has only static members, so it is never instantiated.
 */
package com.bytedance.sdk.dp.proguard.event;

import app.helper.ModuleInitializer;

public abstract class PlayerControls {

    public static void setStartPosition(long time) {
        ModuleInitializer.getInstance().setStartPosition(time);
    }

    public static void setEndPosition(long time) {
        ModuleInitializer.getInstance().setEndPosition(time);
    }

    public static boolean isBuffering(long mPlayCode) {
        return ModuleInitializer.getInstance().isBuffering(mPlayCode);
    }

    public static void setLoopPosition(long time) {
        ModuleInitializer.getInstance().setLoopPosition(time);
    }

    public static void setProgressOffset(long offset) {
        ModuleInitializer.getInstance().setProgressOffset(offset);
    }

    public static boolean isPrepared(long mPlayCode) {
        return ModuleInitializer.getInstance().isPrepared(mPlayCode);
    }

    public static boolean isReleased(long mPlayCode) {
        return ModuleInitializer.getInstance().isReleased(mPlayCode);
    }
}
