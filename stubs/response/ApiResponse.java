// Stand-in for the content SDK's feed response (items as parsed objects and as raw JSON).
package response;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import feed.FeedItem;
import parser.FeedItemParser;

public class ApiResponse {
    private final JSONArray itemsJson;
    private final List<FeedItem> items = new ArrayList<>();
    private final String reqId = UUID.randomUUID().toString();

    public ApiResponse(JSONArray itemsJson) {
        this.itemsJson = itemsJson;
        for (int i = 0; i < itemsJson.length(); i++) {
            items.add(FeedItemParser.parseFeedItem(itemsJson.optJSONObject(i)));
        }
    }

    public boolean isSuccess() {
        return true;
    }

    public List<FeedItem> getItems() {
        return items;
    }

    public JSONArray getItemsJson() {
        return itemsJson;
    }

    public String getReqId() {
        return reqId;
    }
}
