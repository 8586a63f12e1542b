/*
 * Builds the ad_info properties from a TradPlus TPAdInfo and tracks them. properties is shared
 * with the refused and valid events, so all three carry the same fields.
 */
package com.quanefen.bi.track;

import android.content.Context;

import com.renritra.iidentifier.ui.Bi;
import com.tradplus.ads.base.bean.TPAdInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** The details of a shown ad: network, source and price. */
public class FAdsEventInfo {
    public static void track(Context context, TPAdInfo info, String adType) {
        Bi.track("ad_info", properties(context, info, adType));
    }

    /**
     * Always returns an object: a null context gives an empty page, a null info leaves out the
     * network, source and price fields, and a JSON failure returns whatever was put before it.
     */
    static JSONObject properties(Context context, TPAdInfo info, String adType) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("ad_type", adType);
            properties.put("page", context == null ? "" : context.getClass().getName());
            if (info != null) {
                properties.put("ad_network_id", info.adNetworkId);
                properties.put("ad_source_id", info.adSourceId);
                properties.put("ad_source_name", info.adSourceName);
                properties.put("ecpm_cny", info.ecpmcny);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }
}
