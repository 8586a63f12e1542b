// Stand-in for the content SDK's feed item parser (parser./app.parser.FeedItemParser).
package parser;

import org.json.JSONObject;

import feed.FeedItem;

public class FeedItemParser {
    public static FeedItem parseFeedItem(JSONObject json) {
        return json == null ? null : new FeedItem(json);
    }
}
