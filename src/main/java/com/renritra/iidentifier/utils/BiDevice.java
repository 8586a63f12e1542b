/*
 * Static helpers that read identifiers and package facts from the Android system. Each one catches
 * its expected failure and returns an empty value ("", 0 or null) instead of throwing, so callers
 * can fill event fields without checks. Nothing is cached; every call asks the system again.
 */
package com.renritra.iidentifier.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Device and package facts that the analytics events carry.
 */
public class BiDevice {

    /** A meta-data value of the application's manifest entry, or null when it has none. */
    public static String getMetaValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both a missing key and a key stored with a null value give null. Other values are
            // turned into text, so an int 5 becomes "5" and a boolean becomes "true".
            Bundle meta = info.metaData;
            if (meta == null || !meta.containsKey(key)) {
                return null;
            }
            Object value = meta.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The system's Android id, or "" when it has none. */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from Settings becomes "", so callers never see null here.
        return id == null ? "" : id;
    }

    /** The advertising id from the MSA device-id SDK, or "" when the device gives none. */
    public static String getOAID(Context context) {
        // The one-element array lets the anonymous listener store the id, since it can't assign a
        // local. The method returns the element as it stands when InitSdk returns, "" if nothing
        // was stored by then.
        final String[] oaid = {""};
        try {
            MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier supplier) {
                    // The id is stored only when the device reports support and the supplier gives
                    // a non-null id.
                    if (isSupport && supplier != null && supplier.getOAID() != null) {
                        oaid[0] = supplier.getOAID();
                    }
                }
            });
        } catch (Exception e) {
            // Any SDK failure is logged (only when BiLog is in debug) and the default "" is
            // returned.
            BiLog.e("BiDevice", String.valueOf(e.getMessage()));
        }
        return oaid[0];
    }

    /** The IMEI where the system still hands it out (before Android 10, with the phone permission), else "". */
    @SuppressWarnings("deprecation")
    public static String getIMEI(Context context) {
        // From Android 10 (API 29) on, the id isn't requested at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing telephony service gives null, which becomes "" below.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The Wi-Fi MAC address as the system reports it, or "". */
    @SuppressWarnings("deprecation")
    public static String getMac(Context context) {
        try {
            // WifiManager is fetched from the application context, as Android expects for this
            // service.
            WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager == null ? null : manager.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            // A null at any step, whether manager, connection info or address, gives ""; otherwise
            // the system's string is returned unchanged.
            return mac == null ? "" : mac;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The name of the process this code runs in, or "" when the system does not list it. */
    public static String getProcessName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            // Matches the entry whose pid equals this process's pid; a null list or no match falls
            // through to "".
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return "";
    }

    /** The app's version code, or 0 when the package can't be read. */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Reads the deprecated int field, hence the suppression.
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The HarmonyOS version from the system properties, or "" on other systems. */
    public static String getHarmonyVersion() {
        try {
            // SystemProperties isn't public API, so it is reached by reflection. Any failure, such
            // as the class or method being absent, gives "".
            Class<?> properties = Class.forName("android.os.SystemProperties");
            Method get = properties.getMethod("get", String.class);
            // get is static, so invoke takes a null target; SystemProperties.get returns "" for an
            // unset key, so other systems normally yield "" this way too.
            Object version = get.invoke(null, "hw_sc.build.platform.version");
            return version == null ? "" : String.valueOf(version);
        } catch (Exception e) {
            return "";
        }
    }
}
