/*
 * Keeps one process-wide provider of host app values (context, app id, app name, channel, device
 * id, user id) and serves them through static getters. init stores the provider on the lazily
 * created singleton, then runs SdkInitializer.initialize and SdkState's init, in that order. Each
 * getter except getVersion and getConfigHolder delegates to that provider, so calling one before
 * init dereferences a null provider and throws a NullPointerException. getVersion returns a fixed
 * version string.
 */
package app.config2;

import android.content.Context;

import appconfig.ConfigHolder;
import setup.SdkInitializer;
import state.SdkState;

public class SdkConfigManager {

    private static SdkConfigManager instance;
    private ConfigProvider provider;

    private static ConfigHolder configHolder;

    private SdkConfigManager() {
    }

    public static SdkConfigManager getInstance() {
        // Locking on the class makes the check and the creation one step, so concurrent first
        // calls share a single instance; the return reads the field after the lock is released.
        synchronized (SdkConfigManager.class) {
            if (instance == null) {
                instance = new SdkConfigManager();
            }
        }
        return instance;
    }

    public static void init(ConfigProvider provider) {
        // The provider is stored before the two initialization steps run, and a second init call
        // replaces it.
        SdkConfigManager.getInstance().provider = provider;
        SdkInitializer.initialize();

        SdkState.getInstance().init();
    }

    public static ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public static Context getContext() {
        return getInstance().provider.getContext();
    }

    public static String getAppId() {
        return getInstance().provider.getAppId();
    }

    public static String getAppName() {
        return getInstance().provider.getAppName();
    }

    public static String getChannel() {
        return getInstance().provider.getChannel();
    }

    public static String getDeviceId() {
        return getInstance().provider.getDeviceId();
    }

    public static String getUserId() {
        return getInstance().provider.getUserId();
    }

    public static String getVersion() {
        return "1.13.2.4-lite";
    }

    /**
     * Implemented by the host app; every value getter above reads through it on each call rather
     * than caching.
     */
    public interface ConfigProvider {
        Context getContext();

        String getAppId();

        String getAppName();

        String getChannel();

        String getDeviceId();

        String getUserId();
    }
}
