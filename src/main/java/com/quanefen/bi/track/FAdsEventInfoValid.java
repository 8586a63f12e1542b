/*
 * Tracks ad_info_valid with the same properties FAdsEventInfo builds for ad_info, so the two
 * events match field for field.
 */
package com.quanefen.bi.track;

import android.content.Context;

import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdInfo;

/** An ad's view counted as valid (a banner or native shown, a rewarded video's reward granted). */
public class FAdsEventInfoValid {
    public static void track(Context context, TPAdInfo info, String adType) {
        Bi.track("ad_info_valid", FAdsEventInfo.properties(context, info, adType));
    }
}
