/*
 * Callback contract LiveCardFragment implements to receive loaded live card data.
 */
package feed.livecard;

import java.util.List;

import mvp.BaseView;

public interface LiveCardView extends BaseView {
    void onDataLoaded(boolean isRefresh, List data);
}
