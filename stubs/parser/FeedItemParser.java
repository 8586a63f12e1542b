// Stand-in for the content SDK's feed item parser (parser./app.parser.FeedItemParser).
package parser;

import org.json.JSONObject;

import feed.FeedItem;
import response.ApiResponse;

public class FeedItemParser {
    public static FeedItem parseFeedItem(JSONObject json) {
        return json == null ? null : new FeedItem(json);
    }

    /** A feed response: {"code": 0, "message": "...", "data": [items]}. */
    public static ApiResponse parseResponse(JSONObject json) {
        return new ApiResponse(json.optInt("code", -1), json.optString("message"), json.optJSONArray("data"));
    }
}
