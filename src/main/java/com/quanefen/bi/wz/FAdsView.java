/*
 * Passes a view's position on screen to Bi.wzReport under the given name.
 */
package com.quanefen.bi.wz;

import android.content.Context;
import android.view.View;

import com.renritra.iidentifier.ui.Bi;

/** Reports where on screen a named view is (x_y in pixels). */
public class FAdsView {
    public static void report(Context context, View view, String name) {
        if (context == null || view == null) return;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Example: a view at 12, 340 on screen is reported as 12_340.
        Bi.wzReport(context, name, location[0] + "_" + location[1]);
    }
}
