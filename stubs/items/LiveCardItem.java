// Stand-in for the content SDK's live-card row: the live item's title, and its dislike button.
package items;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.av.b_2;

import ad.AdRequestBuilder;
import ad.AdResult;
import app.helper.LruCache;
import app.list.ListItem;
import feed.FeedItem;
import feed.livecard.DislikeListener;

public class LiveCardItem extends ListItem<FeedItem> {
    private final DislikeListener dislikeListener;

    public LiveCardItem(FeedItem data, DPWidgetLiveCardParams params, AdRequestBuilder adRequest,
                        LruCache<LiveCardItem, AdResult> cache, DislikeListener dislikeListener) {
        super(data);
        this.dislikeListener = dislikeListener;
    }

    @Override
    public int getItemType() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void bind(b_2 holder) {
        holder.itemView.setTag(data);
        ((TextView) holder.itemView.findViewById(R.id.ttdp_live_card_title)).setText(data.getTitle());
        holder.itemView.findViewById(R.id.ttdp_live_card_dislike).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeListener != null) {
                    dislikeListener.onDislike(v, LiveCardItem.this, data);
                }
            }
        });
    }
}
