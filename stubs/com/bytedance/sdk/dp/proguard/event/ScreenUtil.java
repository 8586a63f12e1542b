// Stand-in for the content SDK's draw screen helper (bottom offset of a cell in px).
package com.bytedance.sdk.dp.proguard.event;

import android.content.res.Resources;

public class ScreenUtil {
    /** The host's bottom offset in dp, as px; the first cell style leaves room for the tab bar only. */
    public static int getBottomOffset(int index, int bottomOffsetDp) {
        return Math.max(0, (int) (bottomOffsetDp * Resources.getSystem().getDisplayMetrics().density + 0.5f));
    }
}
