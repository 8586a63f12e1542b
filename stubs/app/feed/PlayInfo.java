// Stand-in for the content SDK's play-auth info of a feed item.
package app.feed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class PlayInfo {
    private final List<PlayItem> items = new ArrayList<>();

    public PlayInfo(JSONObject json) {
        JSONArray array = json.optJSONArray("items");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                items.add(new PlayItem(item.optString("vid"), item.optString("play_auth")));
            }
        }
    }

    public List<PlayItem> getItems() {
        return items;
    }
}
