// Stand-in for the content SDK's feed response (one class for response./apiresponse./app.api.ApiResponse): code, message, items parsed and raw.
package response;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import feed.FeedItem;
import parser.FeedItemParser;

public class ApiResponse {
    private final int code;
    private final String message;
    private final JSONArray itemsJson;
    private final List<FeedItem> items = new ArrayList<>();
    private final String reqId = UUID.randomUUID().toString();

    public ApiResponse(JSONArray itemsJson) {
        this(0, "success", itemsJson);
    }

    public ApiResponse(int code, String message, JSONArray itemsJson) {
        this.code = code;
        this.message = message;
        this.itemsJson = itemsJson == null ? new JSONArray() : itemsJson;
        for (int i = 0; i < this.itemsJson.length(); i++) {
            items.add(FeedItemParser.parseFeedItem(this.itemsJson.optJSONObject(i)));
        }
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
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
