/*
 * Answers whether the device is on Wi-Fi, using the application found by PrefsUtil.context instead
 * of a passed-in context.
 */
package com.welmevex.tt.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class DeviceUtils {
    /** True when the active network is Wi-Fi. */
    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) PrefsUtil.context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both give false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
