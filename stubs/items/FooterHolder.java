// Stand-in for the content SDK's live-card list footer row.
package items;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.av.b_2;

import app.list.ListItem;
import feed.livecard.FooterItem;

public class FooterHolder extends ListItem<FooterItem> {
    public FooterHolder(FooterItem data) {
        super(data);
    }

    @Override
    public int getItemType() {
        return R.layout.ttdp_item_live_card_footer;
    }

    @Override
    public void bind(b_2 holder) {
        holder.itemView.setTag(data);
    }
}
