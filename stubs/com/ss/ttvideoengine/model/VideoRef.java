// Stand-in for the video engine's video reference, read from the feed's video model JSON.
package com.ss.ttvideoengine.model;

import org.json.JSONObject;

public class VideoRef {
    private JSONObject fields = new JSONObject();

    public void extractFields(JSONObject json) {
        if (json == null) {
            throw new IllegalArgumentException("no video model");
        }
        fields = json;
    }

    public String getVideoId() {
        return fields.optString("video_id");
    }

    JSONObject getFields() {
        return fields;
    }
}
