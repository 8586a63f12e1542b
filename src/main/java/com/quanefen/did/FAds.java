/*
 * Holds process-wide ad settings in static fields that FAds.Builder fills in one build call, which
 * then starts the TradPlus SDK with the stored context and app id. Until build has run, the
 * getters return null or false, and isInitialized tells callers whether it has. Calling build
 * again overwrites every field, including ones left unset on the new builder, and starts the SDK
 * again.
 */
package com.quanefen.did;

import android.app.Activity;
import android.content.Context;

import com.tradplus.ads.open.TradPlusSdk;

/**
 * The maker's ad facade: the settings that the app gives at start-up, read by the ad wrappers.
 */
public class FAds {
    /**
     * Set from the builder, so it is the application context whenever one is available.
     */
    private static Context context;
    private static String appId;
    private static String channel;
    private static boolean log;
    private static boolean multiProcess;
    private static boolean needTip;
    private static Class<? extends Activity> enterActivity;
    private static boolean initialized;

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getChannel() {
        return channel;
    }

    public static boolean isLog() {
        return log;
    }

    public static boolean isMultiProcess() {
        return multiProcess;
    }

    /** Whether a download ad asks the user before it starts. */
    public static boolean isNeedTip() {
        return needTip;
    }

    public static Class<? extends Activity> getEnterActivity() {
        return enterActivity;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Gathers settings through chaining setters; nothing reaches FAds until build.
     */
    public static class Builder {
        private final Context context;
        private String appId;
        private String channel;
        private boolean log;
        private boolean multiProcess;
        private boolean needTip;
        private Class<? extends Activity> enterActivity;

        public Builder(Context context) {
            // Prefers the application context so the static field never keeps an activity alive.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** The ad account's app id, and whether download ads ask first (null: they don't). */
        public Builder setAds(String appId, Boolean needTip) {
            this.appId = appId;
            this.needTip = needTip != null && needTip;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setLog(boolean log) {
            this.log = log;
            return this;
        }

        public Builder setMultiProcess(boolean multiProcess) {
            this.multiProcess = multiProcess;
            return this;
        }

        public Builder setEnterActivity(Class<? extends Activity> enterActivity) {
            this.enterActivity = enterActivity;
            return this;
        }

        /**
         * The fields are written before initialized is set and before initSdk runs, so on this
         * thread isInitialized true means every getter already returns the built values.
         */
        public void build() {
            FAds.context = context;
            FAds.appId = appId;
            FAds.channel = channel;
            FAds.log = log;
            FAds.multiProcess = multiProcess;
            FAds.needTip = needTip;
            FAds.enterActivity = enterActivity;
            FAds.initialized = true;
            TradPlusSdk.initSdk(context, appId);
        }
    }
}
