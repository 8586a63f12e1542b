// Stand-in for the content SDK's live-card dislike callback.
package feed.livecard;

import android.view.View;

import app.list.ListItem;
import feed.FeedItem;

public interface DislikeListener {
    void onDislike(View anchorView, ListItem item, FeedItem data);
}
