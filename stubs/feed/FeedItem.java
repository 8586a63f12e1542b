// Stand-in for the content SDK's feed item (one class for feed./model./app.model./app.feed.FeedItem), read from the feed JSON.
package feed;

import org.json.JSONObject;

import app.feed.PlayInfo;
import app.feed.VideoData;

public class FeedItem {
    public static final int TYPE_AD = 2;
    public static final int TYPE_LIVE = 3;

    private final JSONObject json;
    private boolean fromCache;

    public FeedItem(JSONObject json) {
        this.json = json == null ? new JSONObject() : json;
    }

    public long getGroupId() {
        return json.optLong("group_id");
    }

    public long getItemId() {
        return json.optLong("item_id");
    }

    public int getGroupSource() {
        return json.optInt("group_source");
    }

    public boolean isStandalone() {
        return json.optBoolean("is_standalone");
    }

    public String getCategoryServer() {
        return json.optString("category_server");
    }

    public String getCategory() {
        return json.optString("category");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getSessionId() {
        return json.optString("session_id");
    }

    public boolean isAdItem() {
        return json.optInt("cell_type") == TYPE_AD;
    }

    public boolean isLiveItem() {
        return json.optInt("cell_type") == TYPE_LIVE;
    }

    public boolean isVideo() {
        return json.optBoolean("has_video");
    }

    public double getVideoDuration() {
        return json.optDouble("video_duration", 0);
    }

    public long getVideoSize() {
        return json.optLong("video_size");
    }

    public Author getAuthor() {
        JSONObject author = json.optJSONObject("user_info");
        return author == null ? null : new Author(author.optString("name"));
    }

    public String getAdExtra() {
        return json.optString("ad_extra");
    }

    public String getLiveEnterFrom() {
        return json.optString("live_enter_from");
    }

    public String getLiveEnterMethod() {
        return json.optString("live_enter_method");
    }

    public JSONObject getLiveStreamData() {
        return json.optJSONObject("live_stream_data");
    }

    public VideoData getVideoData() {
        JSONObject data = json.optJSONObject("video_model");
        return data == null ? null : new VideoData(data);
    }

    public PlayInfo getPlayInfo() {
        JSONObject info = json.optJSONObject("play_info");
        return info == null ? null : new PlayInfo(info);
    }

    /** Marks an item read from the cached feed rather than fetched. */
    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public static class Author {
        private final String name;

        Author(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
