/*
 * Keeps one process-wide counter under the class lock: put adds one, and report passes the current
 * count to Bi.wzReport under ad_imp without changing it.
 */
package com.quanefen.bi.wz;

import android.content.Context;

import com.renritra.iidentifier.ui.Bi;

/** Counts the rewarded videos watched to the end (closed) and reports the count at each impression. */
public class FAdsIMP {
    private static int watched;

    public static synchronized void put() {
        watched++;
    }

    public static void report(Context context) {
        int count;
        synchronized (FAdsIMP.class) {
            count = watched;
        }
        // A null context skips only the report; the count is unaffected.
        if (context != null) Bi.wzReport(context, "ad_imp", String.valueOf(count));
    }
}
