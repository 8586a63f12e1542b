/*
 * Asks ConnectivityManager for the active network. A missing manager, no active network or a
 * denied permission all read as not connected.
 */
package com.renritra.iidentifier.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a network connection now.
 */
public class BiNetwork {

    @SuppressWarnings("deprecation")
    public static boolean isNetConnected(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }
}
