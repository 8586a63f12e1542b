/*
 * Copies every manifest meta-data entry into a new JSONObject, each value turned into text.
 */
package com.renritra.iidentifier.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the application's manifest meta-data as one JSON object (empty when there is none).
 */
public class BiUtil {

    public static JSONObject readMetaDataFromApplication(Context context) {
        JSONObject json = new JSONObject();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                for (String key : meta.keySet()) {
                    // String.valueOf turns an int 3 into "3" and a null value into "null", so
                    // every property in the result is a string.
                    json.put(key, String.valueOf(meta.get(key)));
                }
            }
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            // On failure, the entries copied so far are kept in the returned object; the error is
            // logged only in debug.
            BiLog.e("BiUtil", String.valueOf(e.getMessage()));
        }
        return json;
    }
}
