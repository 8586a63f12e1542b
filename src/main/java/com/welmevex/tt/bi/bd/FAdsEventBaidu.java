/*
 * Builds a JSON object of app id, page and content type and sends it through Bi.track under an
 * event name derived from the performance.
 */
package com.welmevex.tt.bi.bd;

import com.renritra.iidentifier.ui.Bi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BI events of the Baidu content views: a content item's performance (impression, click...) with
 * the union app id, the page that showed it and the item's type.
 */
public class FAdsEventBaidu {
    public static void track(String performance, String appId, String page, String type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("app_id", appId);
            properties.put("page", page);
            properties.put("content_type", type);
        } catch (JSONException ignored) {
        }
        // A performance of click becomes the event name baidu_cpu_click.
        Bi.track("baidu_cpu_" + performance, properties);
    }
}
