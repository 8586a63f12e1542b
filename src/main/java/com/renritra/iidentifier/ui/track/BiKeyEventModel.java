/*
 * Parses the JSON rule anew on every call and either tests an ad event against it or reads its
 * activeTime. Any parse failure means no match, or 0.
 */
package com.renritra.iidentifier.ui.track;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The key-event rule: a JSON object such as {"adType":[1],"adNetwork":["id1","id2"],"activeTime":86400000}.
 * An ad event is a key event when its type is listed and, if the rule lists networks, its network is
 * listed too. activeTime is the span, in milliseconds, that the report carries.
 */
public class BiKeyEventModel {

    public static boolean isReport(int adType, String adNetwork, String rule) {
        try {
            JSONObject json = new JSONObject(rule);
            // The type is compared as text, and optString turns numbers into strings, so type 1
            // matches either 1 or "1" in the list. A rule without adType never matches.
            if (!contains(json.optJSONArray("adType"), String.valueOf(adType))) {
                return false;
            }
            JSONArray networks = json.optJSONArray("adNetwork");
            // A missing or empty adNetwork list matches any network, a null one included; a
            // non-empty list never matches a null network.
            return networks == null || networks.length() == 0 || contains(networks, adNetwork);
        } catch (JSONException e) {
            return false;
        }
    }

    public static long getActiveTime(String ecpm) {
        try {
            // optLong also accepts a numeric string such as "60000"; a missing or unreadable value
            // gives 0.
            return new JSONObject(ecpm).optLong("activeTime", 0L);
        } catch (JSONException e) {
            return 0L;
        }
    }

    private static boolean contains(JSONArray array, String value) {
        if (array == null || value == null) {
            return false;
        }
        for (int i = 0; i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }
}
