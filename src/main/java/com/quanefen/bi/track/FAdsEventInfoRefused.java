/*
 * Tracks ad_info_refused with the same properties FAdsEventInfo builds for ad_info, so the two
 * events match field for field.
 */
package com.quanefen.bi.track;

import android.content.Context;

import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdInfo;

/** A rewarded video's reward was refused (the video was judged skipped). */
public class FAdsEventInfoRefused {
    public static void track(Context context, TPAdInfo info, String adType) {
        Bi.track("ad_info_refused", FAdsEventInfo.properties(context, info, adType));
    }
}
