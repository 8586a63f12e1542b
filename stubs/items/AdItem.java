// Stand-in for the content SDK's live-card ad row: loads one ad for the item and shows it.
package items;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.proguard.av.b_2;

import java.util.List;

import ad.AdLoadCallback;
import ad.AdManager;
import ad.AdParams;
import ad.AdRequestBuilder;
import ad.AdResult;
import app.list.ListItem;
import feed.FeedItem;

public class AdItem extends ListItem<FeedItem> {
    private final LiveCardRecyclerView recyclerView;

    public AdItem(FeedItem data, LiveCardRecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemType() {
        return R.layout.ttdp_item_live_card_ad;
    }

    @Override
    public void bind(b_2 holder) {
        holder.itemView.setTag(data);
        final FrameLayout frame = holder.itemView.findViewById(R.id.ttdp_live_card_ad_frame);
        frame.removeAllViews();
        AdRequestBuilder request = AdRequestBuilder.create("live_card").setCodeId(data.getCategoryServer());
        AdManager.getInstance().loadDrawAd(request, AdParams.create().setExtra(data.getAdExtra()),
                new AdLoadCallback.Listener() {
                    @Override
                    public void onAdLoaded(List<AdResult> list) {
                        View view = list.get(0).getAdView();
                        if (view != null && view.getParent() == null) {
                            frame.addView(view);
                        }
                    }

                    @Override
                    public void onAdError(int code, String message) {
                        frame.setVisibility(View.GONE);
                    }
                });
    }
}
