/*
 * Tracks an ad_fail event: the shared placement properties plus the error message, error code and
 * ad source id. If building the JSON throws, the stack trace is printed and nothing is tracked.
 */
package com.quanefen.bi.track;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad failed to load or show. */
public class FAdsEventFail {
    public static void track(String adType, String scene, String placementId, String ctxClass, String adNetworkId, String errorMsg, String errorCode, String adSourceId) {
        try {
            JSONObject properties = FAdsEventProperties.of(adType, scene, placementId, ctxClass, adNetworkId);
            properties.put("error_msg", errorMsg);
            properties.put("error_code", errorCode);
            properties.put("ad_source_id", adSourceId);
            Bi.track("ad_fail", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
