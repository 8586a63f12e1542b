/*
 * Builds the five fields that the click, fail, impression and inventory events share; ctxClass is
 * stored under the key page.
 */
package com.quanefen.bi.track;

import org.json.JSONException;
import org.json.JSONObject;

/** The properties every ad event of a placement carries: the ad, where it was asked for and its network. */
final class FAdsEventProperties {
    private FAdsEventProperties() {
    }

    /**
     * Declares JSONException rather than catching it, so each caller adds its own fields and
     * handles a failure in one place.
     */
    static JSONObject of(String adType, String scene, String placementId, String ctxClass, String adNetworkId) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("ad_type", adType);
        properties.put("scene", scene);
        properties.put("placement_id", placementId);
        properties.put("page", ctxClass);
        properties.put("ad_network_id", adNetworkId);
        return properties;
    }
}
