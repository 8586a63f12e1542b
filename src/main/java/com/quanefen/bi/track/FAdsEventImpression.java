/*
 * Tracks an ad_impression event with the shared placement properties and the ecpm.
 */
package com.quanefen.bi.track;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/** An ad was shown, with its price. */
public class FAdsEventImpression {
    public static void track(double ecpm, String adType, String scene, String placementId, String ctxClass, String adNetworkId) {
        try {
            JSONObject properties = FAdsEventProperties.of(adType, scene, placementId, ctxClass, adNetworkId);
            // JSONObject rejects NaN and infinite numbers, so such an ecpm throws here and the
            // impression is not tracked.
            properties.put("ecpm", ecpm);
            Bi.track("ad_impression", properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
