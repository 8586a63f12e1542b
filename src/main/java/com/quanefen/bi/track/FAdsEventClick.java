/*
 * Tracks an ad_click event carrying the shared placement properties; if building the JSON fails,
 * the stack trace is printed and the event is dropped.
 */
package com.quanefen.bi.track;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad was clicked. */
public class FAdsEventClick {
    public static void track(String adType, String scene, String placementId, String ctxClass, String adNetworkId) {
        try {
            JSONObject properties = FAdsEventProperties.of(adType, scene, placementId, ctxClass, adNetworkId);
            Bi.track("ad_click", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
