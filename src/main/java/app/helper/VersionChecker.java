/*
 * Checks the versions of an analytics library and of whichever ad SDK variant is on the classpath,
 * and shows a toast when either is below its minimum. checkVersions does nothing until the SDK
 * globals report initialization. If the analytics header is not ready yet, it registers a data
 * observer that runs the checks when ids load; otherwise it runs them at once. Both checks write
 * into static warning strings that showVersionWarning reads, so each check must run before the
 * display.
 */
package app.helper;

import android.text.TextUtils;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ttshell.sdk.api.config.TTObSdk;

import org.json.JSONObject;

import app.widget.AppContextProvider;
import app.widget.SdkGlobals;

public abstract class VersionChecker {
    public static void checkVersions() {
        if (!SdkGlobals.initialized) {
            return;
        }
        // The header must exist because checkAppLogVersion reads the version name from it.
        if (AppLog.getHeader() == null) {
            //header 尚未就绪时，等待 id 加载完成后再检查
            AppLog.addDataObserver(new IDataObserver() {
                @Override
                public void onIdLoaded(String s, String s1, String s2) {
                    checkAppLogVersion();
                    checkOpenAdSdkVersion();
                    showVersionWarning();
                }

                // Only id loading triggers the checks; the other observer callbacks are left
                // empty.
                @Override
                public void onRemoteIdGet(boolean b, String s, String s1, String s2, String s3, String s4, String s5) {

                }

                @Override
                public void onRemoteConfigGet(boolean b, JSONObject jsonObject) {

                }

                @Override
                public void onRemoteAbConfigGet(boolean b, JSONObject jsonObject) {

                }

                @Override
                public void onAbVidsChange(String s, String s1) {

                }

            });
        } else {
            checkAppLogVersion();
            checkOpenAdSdkVersion();
            showVersionWarning();
        }
    }


    /**
     * Class.forName also initializes the class when it is found. Only ClassNotFoundException is
     * turned into false.
     */
    private static boolean isClassPresent(String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    // Dotted versions compared part by part as numbers, so "10.0" is above "6.2.2".
    private static int compareVersion(String a, String b) {
        // Missing parts count as 0, so "3.4" equals "3.4.0". A non-numeric part throws
        // NumberFormatException, which both callers catch.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    /**
     * Nothing in this class resets these warnings, so once set they stay and are shown again by
     * later checks.
     */
    private static String sdkWarning = "";
    private static String appLogWarning = "";

    private static void checkAppLogVersion() {
        JSONObject header = AppLog.getHeader();
        if (header == null) {
            return;
        }
        try {
            String version = header.getString("sdk_version_name");
            // A positive result means 6.2.2 is above the installed version. For example, "6.10.0"
            // compares 2 with 10, is higher, and gets no warning.
            if (compareVersion("6.2.2", version) > 0) {
                appLogWarning = "AppLog版本过低，推荐版本为6.2.2";
            }
            LogUtil.debug("VersionCheckerUtil", "applog version: " + version);
        } catch (Throwable e) {
            LogUtil.warn("VersionCheckerUtil", "checkAppLogVersion: ", e);
        }
    }

    private static void checkOpenAdSdkVersion() {
        String version = null;
        try {
            // The variants are tried in this order and only the first one present is checked. If
            // none is present, a separate warning is set instead.
            if (isClassPresent("com.ttshell.sdk.api.TTObNative")) {
                version = TTObSdk.getAdManager().getSDKVersion();
                // Compared part by part as numbers; a null version throws and lands in the catch.
                if (compareVersion("2.8.1.0", version) > 0) {
                    sdkWarning = "穿山甲版本过低，推荐版本为3.6.1.8";
                }
            } else if (isClassPresent("com.bykv.vk.openvk.TTVfNative")) {
                version = TTVfSdk.getVfManager().getSDKVersion();
                if (compareVersion("3.4.6.3", version) > 0) {
                    sdkWarning = "穿山甲版本过低，推荐版本为3.4.6.3";
                }
            } else if (isClassPresent("com.bytedance.sdk.openadsdk.TTAdNative")) {
                version = TTAdSdk.getAdManager().getSDKVersion();
                if (compareVersion("3.6.1.8", version) > 0) {
                    sdkWarning = "穿山甲版本过低，推荐版本为3.6.1.8";
                }
            } else {
                sdkWarning = "穿山甲接入版本异常";
            }
            // version stays null here when no variant class was found.
            LogUtil.debug("VersionCheckerUtil", "openadsdk version: " + version);
        } catch (Throwable e) {
            LogUtil.warn("VersionCheckerUtil", "checkOpenAdSdkVersion: ", e);
        }
    }


    private static void showVersionWarning() {
        String msg = "";
        // With both warnings set they are joined by a newline, and with only one set that one is
        // shown. With neither set, msg stays empty and no toast appears.
        if (!TextUtils.isEmpty(appLogWarning) && !TextUtils.isEmpty(sdkWarning)) {
            msg = appLogWarning + "\n" + sdkWarning;
        } else if (TextUtils.isEmpty(appLogWarning)) {
            msg = sdkWarning;
        } else {
            msg = appLogWarning;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.show(AppContextProvider.getContext(), msg);
        }
    }
}
