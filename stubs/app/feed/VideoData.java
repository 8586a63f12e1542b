// Stand-in for the content SDK's video model data of a feed item.
package app.feed;

import org.json.JSONObject;

public class VideoData {
    private final JSONObject fields;

    public VideoData(JSONObject fields) {
        this.fields = fields;
    }

    public JSONObject getFields() {
        return fields;
    }
}
