// Stand-in for the content SDK's live-card presenter: loads pages of live items from the request manager into the view.
package feed.livecard;

import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import ad.AdRequestBuilder;
import mvp.BasePresenter;
import net.RequestCallback;
import net.RequestManager;
import response.ApiResponse;

public class LiveCardPresenter extends BasePresenter<LiveCardView> {
    private static final int PAGE_SIZE = 10;
    private DPWidgetLiveCardParams params;
    private LiveCardLogger logger;
    private AdRequestBuilder adRequest;
    private boolean loading;

    public void init(DPWidgetLiveCardParams params, LiveCardLogger logger) {
        this.params = params;
        this.logger = logger;
    }

    public void setAdRequest(AdRequestBuilder adRequest) {
        this.adRequest = adRequest;
    }

    /** A refresh asked for through the bus. */
    public void refreshData() {
        request(true, 2);
    }

    /** First load and pull-to-refresh: the view's list is replaced. */
    public void loadData() {
        request(true, 1);
    }

    /** The next page: appended to the view's list. */
    public void loadMore() {
        request(false, 3);
    }

    private void request(final boolean refresh, final int enterType) {
        if (loading) {
            return;
        }
        loading = true;
        final long start = SystemClock.elapsedRealtime();
        final String scene = params == null ? "" : params.mScene;
        RequestManager.getInstance().fetchLiveCard(refresh, PAGE_SIZE, new RequestCallback<ApiResponse>() {
            @Override
            public void onFailure(int code, String message, ApiResponse response) {
                loading = false;
                if (logger != null) {
                    logger.reportLoad(SystemClock.elapsedRealtime() - start, enterType, 0, scene);
                }
                if (view != null) {
                    view.onDataLoaded(refresh, null);
                }
            }

            @Override
            public void onSuccess(ApiResponse response) {
                loading = false;
                if (logger != null) {
                    logger.reportLoad(SystemClock.elapsedRealtime() - start, enterType, 1, scene);
                }
                if (view != null) {
                    view.onDataLoaded(refresh, response.getItems());
                }
            }
        });
    }
}
