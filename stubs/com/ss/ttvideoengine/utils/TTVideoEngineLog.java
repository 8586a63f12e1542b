// Stand-in for the video engine's log switch.
package com.ss.ttvideoengine.utils;

public class TTVideoEngineLog {
    public static int level;

    public static void turnOn(int type, int level) {
        TTVideoEngineLog.level = level;
    }
}
