/*
 * Keeps a click count per placement id in a static map guarded by the class lock. put resets a
 * placement to zero; report increments it and passes the new count to Bi.wzReport under ad_click_
 * plus the id.
 */
package com.quanefen.bi.wz;

import android.content.Context;

import com.renritra.iidentifier.ui.Bi;

import java.util.HashMap;
import java.util.Map;

/** Counts the clicks on each shown ad of a unit and reports each click with its number. */
public class FAdsClick {
    private static final Map<String, Integer> CLICKS = new HashMap<>();

    /** A new ad of the unit is shown: its click count starts again. */
    public static synchronized void put(String placementId) {
        CLICKS.put(placementId, 0);
    }

    public static void report(Context context, String placementId) {
        int clicks;
        synchronized (FAdsClick.class) {
            Integer count = CLICKS.get(placementId);
            // A placement never put starts at zero, so its first click reports 1; the count
            // advances even when context is null.
            clicks = (count == null ? 0 : count) + 1;
            CLICKS.put(placementId, clicks);
        }
        if (context != null) Bi.wzReport(context, "ad_click_" + placementId, String.valueOf(clicks));
    }
}
