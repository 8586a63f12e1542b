package com.lanvanex.ads.adapter.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class UIUtils {
    /** The screen width in dp. */
    public static float getScreenWidthDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density;
    }
}
