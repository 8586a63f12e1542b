// Stand-in for the content SDK's native data item base: a feed item the host opens in detail.
package nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import feed.FeedItem;

public abstract class BaseItem implements IDPNativeData {
    protected final FeedItem feedItem;
    protected final String sceneName;

    public BaseItem(FeedItem feedItem, String sceneName) {
        this.feedItem = feedItem;
        this.sceneName = sceneName;
    }

    public abstract void enterDetail();
}
