/*
 * Tracks an ad_close event carrying only the placement id, scene and ad type, built here rather
 * than through FAdsEventProperties, so it has no page or network fields.
 */
package com.quanefen.bi.track;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad was closed. */
public class FAdsEventClose {
    public static void track(String placementId, String scene, String adType) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("placement_id", placementId);
            properties.put("scene", scene);
            properties.put("ad_type", adType);
            Bi.track("ad_close", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
