// Stand-in for the content SDK's init implementation, reached by reflection: runs the SDK's init steps and the draw preload.
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.event.PreloadItemCache;

import app.config2.SdkConfigManager;
import app.widget.AppContextProvider;
import app.widget.SdkGlobals;
import app.widget.SdkInitializer;

public class DPInitProxy {
    private static boolean tokenReady;

    public static void init(Context context, DPSdkConfig config) {
        AppContextProvider.init(context);
        SdkGlobals.initialized = true;
        SdkInitializer.init(context, config);
        SdkInitializer.notifyInitComplete(true);
    }

    public static String getVodVersion() {
        return SdkConfigManager.getVersion();
    }

    public static void setTokenResult(boolean success) {
        tokenReady = success;
    }

    public static void drawPreload() {
        PreloadItemCache.getInstance().fetchLatest();
    }

    public static void drawPreload2() {
        drawPreload();
    }
}
