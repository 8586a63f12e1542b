// Stand-in for the GroMore mediation SDK: init, the config it pulls once initialised, and a switch that makes every load fail (no fill).
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static GMAdConfig config;
    private static boolean configLoaded;
    private static GMConfigUserInfoForSegment userInfo;
    private static boolean noFill;
    private static GMPrivacyConfig privacyConfig;

    public static void initialize(Context context, GMAdConfig adConfig) {
        config = adConfig;
        // The config arrives a moment after init, as if pulled from the network.
        HANDLER.post(() -> {
            // Always succeeds in this stub; the real SDK fetches the config over the network,
            // which can fail.
            configLoaded = true;
            for (GMSettingConfigCallback callback : new ArrayList<>(CALLBACKS)) {
                callback.configLoad();
            }
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (callback != null && !CALLBACKS.contains(callback)) CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    public static String getSdkVersion() {
        // Fixed text in this stub, not the SDK version that the real call returns.
        return "stand-in";
    }

    public static void initUnityForBanner(Activity activity) {
    }

    public static void setUserInfoForSegment(GMConfigUserInfoForSegment info) {
        userInfo = info;
    }

    public static void updatePrivacyConfig(GMPrivacyConfig privacyConfig) {
        GMMediationAdSdk.privacyConfig = privacyConfig;
    }

    /** When set, every ad load answers "no fill". */
    public static void setNoFill(boolean noFill) {
        GMMediationAdSdk.noFill = noFill;
    }

    public static boolean isNoFill() {
        return noFill;
    }

    public static Handler handler() {
        return HANDLER;
    }
}
