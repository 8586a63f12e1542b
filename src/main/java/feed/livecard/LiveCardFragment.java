/*
 * Shows a vertical list of live cards and ad items, with data loaded through a LiveCardPresenter
 * and results delivered back through onDataLoaded. onCreateFragment registers the refresh listener
 * and builds the logger and, in some cases, the ad request. initView then wires up the views, the
 * adapter, the exposure tracker and the scroll callbacks, and the first load starts on onResume.
 * Exposure timing is shared state: three maps keyed by adapter position, filled by markItemShown
 * and drained by reportItemShow. onPause flushes the items on screen and clears all three maps.
 * Each load result shows a banner that the weak handler hides 1500 ms later.
 */
package feed.livecard;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.core.view.DPLoadingView;
import com.bytedance.sdk.dp.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView;
import com.bytedance.sdk.dp.core.view.news.DPNewsLoadMoreView;
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView;
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.AdManager;
import ad.AdRequestBuilder;
import ad.AdResult;
import app.widget.AppActivateTracker;
import app.widget.AppContextProvider;
import bus.Event;
import bus.EventBus;
import bus.EventListener;
import settings.AppConfig;
import event.RefreshEvent;
import exposure.ExposureTracker;
import items.AdItem;
import items.FooterHolder;
import items.LiveCardItem;
import app.list.ItemCreator;
import app.list.ListItem;
import feed.FeedItem;
import mvp.BaseFragment;
import mvp.BasePresenter;
import app.helper.DisplayUtils;
import app.helper.LogUtil;
import app.helper.LruCache;
import app.sdk.NetworkUtils;
import app.helper.ToastUtils;
import app.helper.WeakHandler;

public class LiveCardFragment extends BaseFragment implements LiveCardView, WeakHandler.MessageListener {
    /**
     * Bound in initView; the toast, loading and refresh helpers below use these without null
     * checks, so they must not run before initView.
     */
    private RelativeLayout errorToastLayout;
    private Button errorToastText;
    private DPRefreshLayout refreshLayout;
    private LiveCardRecyclerView recyclerView;
    private DPNewsErrorView errorView;
    private DPLoadingView loadingView;
    private DPNewsLoadMoreView loadMoreView;
    private DPNewsRefreshView refreshView;
    private LinearLayoutManager layoutManager;

    /**
     * Same drawable instance as errorToastText's background, so the toast helpers recolour the
     * banner by mutating it.
     */
    private GradientDrawable toastBackground;

    private com.bytedance.sdk.dp.proguard.au.a_2 adapter;
    private DPWidgetLiveCardParams params;
    private LiveCardLogger logger;
    private AppActivateTracker feedLogger;

    /**
     * True between onResume and onPause; markVisibleItems runs only while it is false and
     * reportVisibleShows only while it is true.
     */
    private boolean visible = false;
    /**
     * Nothing here resets this, so tryLoadData starts the initial load at most once.
     */
    private boolean dataRequested = false;
    /**
     * Set as the last step of initView; tryLoadData does nothing before then.
     */
    private boolean initialized = false;

    /**
     * Exposure start time per position; 0 or a missing entry means no interval is being timed.
     */
    private Map<Integer, Long> positionStartTimes = new HashMap<>();
    /**
     * Longest duration seen per position; passed to the logger with each report.
     */
    private Map<Integer, Long> positionMaxDurations = new HashMap<>();
    /**
     * Group id per position, cached on first sighting so it can be reported after the view scrolls
     * away.
     */
    private Map<Integer, Long> positionGroupIds = new HashMap<>();

    /**
     * One cache of 30 entries, passed to every LiveCardItem the item creator builds.
     */
    private LruCache<LiveCardItem, AdResult> itemCache = new LruCache<>(30);

    /**
     * Built in initAdRequest; if that is skipped it stays null and is passed as null to the
     * presenter and to each LiveCardItem.
     */
    private AdRequestBuilder adRequest;

    /**
     * Used only to post the delayed banner hide onto the main thread.
     */
    private WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);

    /**
     * Registered in onCreateFragment and again in onStart, unregistered in destroy.
     */
    private EventListener refreshListener = new EventListener() {

        @Override
        public void onEvent(Event event) {
            // Other event types on the bus are ignored.
            if (!(event instanceof RefreshEvent)) {
                return;
            }
            if (presenter != null) {
                ((LiveCardPresenter) presenter).refreshData();
            }
        }
    };

    /**
     * Handed to each LiveCardItem so a card can ask to be removed.
     */
    private DislikeListener dislikeListener = new DislikeListener() {
        @Override
        public void onDislike(View anchorView, ListItem item, FeedItem data) {
            // Without an anchor view, the data goes straight to adapter.o, with no prompt and no
            // toast.
            if (anchorView == null) {
                adapter.o(data);
                return;
            }
            // With an anchor, adapter.o and the toast run only when the callback's a() fires.
            com.bytedance.sdk.dp.core.view.dislike.b_2.b().c(getActivity(), anchorView, new DPDislikeRelativeLayout.a_2() {
                @Override
                public void a() {
                    adapter.o(data);
                    String text = AppContextProvider.getContext().getResources().getString(R.string.ttdp_dislike_toast);
                    ToastUtils.show(getActivity(), text);
                }
            });
        }
    };

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_frag_live_card;
    }

    // Starts exposure timing for the items already on screen.
    private void markVisibleItems() {
        // onResume calls this before setting visible, so timing starts only when the fragment
        // comes back from hidden. Example: with positions 2 to 4 on screen, positions 2, 3 and 4
        // are marked.
        if (!visible && layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                markItemShown(i);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must come before visible = true, or markVisibleItems would skip.
        markVisibleItems();
        visible = true;
        // Runs after visible is set, because tryLoadData needs it true.
        tryLoadData();
        if (null != feedLogger) {
            feedLogger.startTracking(params.mScene);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports durations before the maps are cleared; otherwise the time on screen for these
        // items would be lost.
        reportVisibleShows();
        // Clearing means the next resume times every item from scratch.
        positionStartTimes.clear();
        positionGroupIds.clear();
        positionMaxDurations.clear();
        visible = false;
        if (recyclerView != null) {
            recyclerView.c(true);
        }
        if (feedLogger != null) {
            feedLogger.stop();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    public void setParams(DPWidgetLiveCardParams params) {
        this.params = params;
    }

    @Override
    public void onDataLoaded(boolean success, List data) {
        // On success the banner reflects the data: null while offline gives the error banner, null
        // while online or an empty list gives the no-update banner, and anything else gives the
        // count banner. Without success, a banner shows only when offline.
        if (success) {
            recyclerView.c(false);
            recyclerView.setInit(true);
            if (params != null && params.mListener != null) {
                // A throwing host listener is logged so the rest of the load handling still runs.
                try {
                    params.mListener.onDPRefreshFinish();
                    LogUtil.i("DPLiveCardFragment", "onDPRefreshFinish");
                } catch (Throwable e) {
                    LogUtil.e("DPLiveCardFragment", "error occurred: IDPNewsListener.onDPRefreshFinish()", e);
                }
            }
            if (data == null) {
                if (!NetworkUtils.INSTANCE.isConnected(getContext())) {
                    showErrorToast();
                } else {
                    showNoUpdateToast();
                }
            } else if (data.isEmpty()) {
                showNoUpdateToast();
            } else {
                showUpdateToast(data);
            }
        } else if (!NetworkUtils.INSTANCE.isConnected(getContext())) {
            showErrorToast();
        }
        // The refresh and load indicators stop, the hide is scheduled and the spinner goes away
        // whatever the result.
        stopRefreshing();
        hideToastLater();
        hideLoadingView();
        // An empty or null result leaves the adapter untouched.
        if (data == null || data.isEmpty()) {
            return;
        }
        if (success) {
            // The FooterItem goes at index 0 ahead of the data; for example, 5 cards give a
            // 6-element list passed to adapter.p.
            List<Object> items = new ArrayList<>();
            items.add(new FooterItem());
            items.addAll(data);
            adapter.p(items);
        } else {
            adapter.c(data);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        EventBus.getInstance().unregister(refreshListener);
        if (null != params) {
            // Releases under params.hashCode(), the same id initAdRequest used as the request id.
            AdManager.getInstance().release(params.hashCode());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getInstance().register(refreshListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        recyclerView.c(true);
    }

    @Override
    public void refresh() {
        // Skipped once the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((LiveCardPresenter) presenter).loadData();
        }
    }

    @Override
    public void scrollToTop() {
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    @Override
    protected void initView(View rootView) {
        errorToastLayout = (RelativeLayout) findViewById(R.id.ttdp_live_error_toast_layout);
        errorToastText = (Button) findViewById(R.id.ttdp_live_error_toast_text);
        refreshLayout = (DPRefreshLayout) findViewById(R.id.ttdp_live_card_refresh_layout);
        recyclerView = (LiveCardRecyclerView) findViewById(R.id.ttdp_live_card_rv);
        errorView = (DPNewsErrorView) findViewById(R.id.ttdp_live_error_view);
        loadingView = (DPLoadingView) findViewById(R.id.ttdp_live_loading_view);

        // The cast requires the layout's button background to be a GradientDrawable.
        toastBackground = (GradientDrawable) errorToastText.getBackground();

        // Pull-to-refresh and its header view are set up only when mShowRefreshAnim is on.
        if (params != null && params.mShowRefreshAnim) {
            refreshLayout.setOnRefreshListener(new DPRefreshLayout.j_2() {
                @Override
                public void a() {
                    ((LiveCardPresenter) presenter).loadData();
                }
            });

            refreshView = (DPNewsRefreshView) LayoutInflater.from(getContext())
                    .inflate(R.layout.ttdp_news_refresh_view, refreshLayout, false);
            refreshLayout.setRefreshView(refreshView);
        }

        // Load-more is wired unconditionally and asks the presenter for the next page.
        loadMoreView = (DPNewsLoadMoreView) LayoutInflater.from(getContext())
                .inflate(R.layout.ttdp_news_loadmore_view, refreshLayout, false);
        refreshLayout.setLoadView(loadMoreView);
        refreshLayout.setOnLoadListener(new DPRefreshLayout.i_2() {
            @Override
            public void a() {
                ((LiveCardPresenter) presenter).loadMore();
            }
        });

        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Given a spacing of 3 dp converted to pixels and the white colour resource.
        com.bytedance.sdk.dp.proguard.at.b_2 decoration = new com.bytedance.sdk.dp.proguard.at.b_2(RecyclerView.VERTICAL);
        decoration.e(DisplayUtils.dpToPx(3.0F));
        decoration.c(getResources().getColor(R.color.ttdp_white_color));
        recyclerView.addItemDecoration(decoration);

        // Ad FeedItems become AdItem, live FeedItems become LiveCardItem, and FooterItem becomes
        // FooterHolder. Any other object, including a FeedItem that is neither ad nor live, yields
        // null.
        adapter = new com.bytedance.sdk.dp.proguard.au.a_2(new ItemCreator() {
            @Override
            public ListItem createItem(Object itemData) {
                if (itemData instanceof FeedItem) {
                    FeedItem item = (FeedItem) itemData;
                    if (item.isAdItem()) {
                        return new AdItem(item, recyclerView);
                    }
                    if (item.isLiveItem()) {
                        return new LiveCardItem(item, params, adRequest, itemCache, dislikeListener);
                    }
                } else if (itemData instanceof FooterItem) {
                    return new FooterHolder((FooterItem) itemData);
                }
                return null;
            }
        });
        recyclerView.setAdapter(adapter);
        // Keeps up to 10 off-screen item views attached to the list instead of recycling them.
        recyclerView.setItemViewCacheSize(10);

        ExposureTracker tracker = new ExposureTracker();
        tracker.track(recyclerView, new ExposureTracker.ExposureCallback() {
            @Override
            public void onExpose(boolean visible, int position) {
                // Entering the screen starts timing; leaving it reports the interval.
                if (visible) {
                    markItemShown(position);
                } else {
                    reportItemShow(position);
                }
            }
        });

        recyclerView.addOnScrollListener(new com.bytedance.sdk.dp.core.view.rv.b_2() {
            @Override
            protected void a() {
                // The super call runs first, then the presenter loads the next page.
                super.a();
                ((LiveCardPresenter) presenter).loadMore();
            }

            @Override
            protected int m() {
                return 3;
            }

            @Override
            protected void c() {
                super.c();
                if (feedLogger != null) {
                    // Reports activation with the scene from params.
                    feedLogger.reportActivate(params.mScene);
                }
            }

            @Override
            protected void n() {
                super.n();
                // Tells the host listener, with a null argument, when n() fires.
                if (params != null && params.mListener != null)
                    params.mListener.onDPLiveCardScrollTop(null);
            }
        });

        errorView.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Online: reload and hide the error view, only if a presenter exists. Offline:
                // show the error banner for 1500 ms instead.
                if (NetworkUtils.INSTANCE.isConnected(getContext())) {
                    if (presenter != null) {
                        ((LiveCardPresenter) presenter).loadData();
                        errorView.setVisibility(View.GONE);
                    }
                } else {
                    showErrorToast();
                    hideToastLater();
                }
            }
        });

        // Created once and reused if initView runs again.
        if (feedLogger == null) {
            feedLogger = new AppActivateTracker(rootView, "saas_live_square_sati", " live_ad_feed_card");
        }
        // Set last so tryLoadData never acts on a half-built view.
        initialized = true;
    }

    /**
     * Reads params, logger and adRequest as they are at call time; any that are still null are
     * passed as null.
     */
    protected LiveCardPresenter buildPresenter() {
        LiveCardPresenter presenter = new LiveCardPresenter();
        presenter.init(params, logger);
        presenter.setAdRequest(adRequest);
        return presenter;
    }

    private void cacheGroupId(int position) {
        // Only the first id per position is kept until onPause clears the map.
        if (positionGroupIds.get(position) != null) {
            return;
        }
        if (layoutManager != null) {
            View view = layoutManager.findViewByPosition(position);
            // With no attached view, or a tag that is not a FeedItem, nothing is cached and a
            // later call tries again.
            if (view == null) {
                return;
            }
            Object tag = view.getTag();
            if (tag instanceof FeedItem) {
                positionGroupIds.put(position, ((FeedItem) tag).getGroupId());
            }
        }
    }

    private long getGroupId(int position) {
        Long groupId = positionGroupIds.get(position);
        // A missing or zero id becomes -1, which LiveCardLogger.reportShow rejects without
        // sending.
        if (groupId == null || groupId == 0L) {
             return -1;
        }
        return groupId.longValue();
    }

    // Records when an item became visible and remembers its group id.
    private void markItemShown(int position) {
        Long startTime = positionStartTimes.get(position);
        // An interval already running is not restarted, so repeated visible callbacks keep the
        // first start time.
        if (startTime == null || startTime == 0L) {
            positionStartTimes.put(position, System.currentTimeMillis());
        }
        cacheGroupId(position);
    }

    private void reportVisibleShows() {
        // Runs only while visible, so items hidden by an earlier pause are not reported twice.
        if (visible && layoutManager != null) {
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                reportItemShow(i);
            }
        }
    }

    private void reportItemShow(int position) {
        Long startTime = positionStartTimes.get(position);
        // With no interval running, the timer starts now, so the duration is about 0 and nothing
        // is reported.
        if (startTime == null || startTime == 0L) {
            startTime = System.currentTimeMillis();
            positionStartTimes.put(position, startTime);
        }
        long duration = System.currentTimeMillis() - startTime;
        Long max = positionMaxDurations.get(position);
        // The first duration seen becomes the max even when it is too short to report; for
        // example, 400 ms is stored but not sent.
        if (max == null) {
            max = duration;
            positionMaxDurations.put(position, max);
        }
        // Only intervals over one second are reported. Example: started at 10000, left at 12500,
        // the duration is 2500; with a stored max of 400 the new max is 2500, and both values are
        // sent.
        if (duration > 1000L) {
            max = Math.max(duration, max);
            positionMaxDurations.put(position, max);
            logger.reportShow(getGroupId(position), duration, max, params == null ? "" : params.mScene);
            // Resetting to 0 makes the next markItemShown begin a new interval, so the same time
            // is not reported twice.
            positionStartTimes.put(position, 0L);
        }
    }

    private void showErrorToast() {
        errorToastText.setText(getResources().getString(R.string.ttdp_news_error_toast_text));
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_error_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        // Colours come from AppConfig as strings; Color.parseColor throws IllegalArgumentException
        // on a malformed value.
        errorToastText.setTextColor(Color.parseColor(AppConfig.getInstance().getErrorTextColor()));
        toastBackground.setColor(Color.parseColor(AppConfig.getInstance().getErrorBgColor()));
        setToastVisible(true);
    }

    private void showNoUpdateToast() {
        errorToastText.setText(getResources().getString(R.string.ttdp_news_no_update_toast_text));
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_no_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        errorToastText.setTextColor(Color.parseColor(AppConfig.getInstance().getNoUpdateTextColor()));
        toastBackground.setColor(Color.parseColor(AppConfig.getInstance().getNoUpdateBgColor()));
        setToastVisible(true);
    }

    private void showUpdateToast(List itemData) {
        if (itemData == null) {
            showErrorToast();
            return;
        }
        if (itemData.isEmpty()) {
            showNoUpdateToast();
        }
        // The item count fills the format string; 5 items format with 5.
        errorToastText.setText(String.format(
                getResources().getString(R.string.ttdp_news_update_toast_text_for_recommendation),
                itemData.size()));
        errorToastText.setLayoutParams(new RelativeLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.ttdp_news_update_toast_width),
                (int) getResources().getDimension(R.dimen.ttdp_news_toast_height)));
        errorToastText.setTextColor(Color.parseColor(AppConfig.getInstance().getNoUpdateTextColor()));
        toastBackground.setColor(Color.parseColor(AppConfig.getInstance().getNoUpdateBgColor()));
        setToastVisible(true);
    }

    private void setToastVisible(boolean visible) {
        // When params turns off the refresh animation, the banner stays hidden whatever is asked.
        // Null params follows the argument.
        if (params != null && !params.mShowRefreshAnim) {
            errorToastLayout.setVisibility(View.GONE);
        } else {
            errorToastLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void hideToastLater() {
        // Posted through the main-looper handler, so setToastVisible runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setToastVisible(false);
            }
        }, 1500L);
    }

    private void hideLoadingView() {
        loadingView.setVisibility(View.GONE);
    }

    private void stopRefreshing() {
        refreshLayout.setRefreshing(false);
        refreshLayout.setLoading(false);
    }

    private void tryLoadData() {
        // Before initView finishes, the call does nothing at all.
        if (!initialized) {
            return;
        }
        if ((presenter != null && !dataRequested && visible)) {
            // Offline: the error view shows and dataRequested stays false, so the next resume
            // tries again.
            if (!NetworkUtils.INSTANCE.isConnected(getContext())) {
                errorView.setVisibility(View.VISIBLE);
                hideLoadingView();
                return;
            }
            errorView.setVisibility(View.GONE);
            ((LiveCardPresenter) presenter).loadData();
            // Set only after the load starts, so this path runs once per fragment.
            dataRequested = true;
        } else {
            // Reached when already requested, not visible or lacking a presenter.
            recyclerView.h();
        }
    }

    private void initLogger() {
        // If construction throws, the error is logged and logger stays null.
        try {
            logger = new LiveCardLogger();
        } catch (Throwable e) {
            LogUtil.i("DPLiveCardFragment", "news log error: category");
        }
    }

    private void initAdRequest() {
        // Null params gives defaults: an empty code id and scene, request id 0 and padding 0.
        String codeId = params == null ? "" : params.mLiveCardCodeId;
        int requestId = params == null ? 0 : params.hashCode();
        int padding = params == null ? 0 : params.mPadding;
        String scene = params == null ? "" : params.mScene;
        // Width in dp is the screen width minus padding on both sides; for example, 360 dp with
        // padding 16 gives 328.
        int width = DisplayUtils.pxToDp(
                DisplayUtils.getScreenWidth(AppContextProvider.getContext())) - 2 * padding;
        adRequest = AdRequestBuilder.create(scene)
                .setCodeId(codeId)
                .setRequestId(requestId)
                .setCategory("saas_live_square_sati")
                .setWidth(width)
                .setOffset(0)
                .setCount(2);
        // Asks for 2 ads under the same request id that destroy later releases.
        AdManager.getInstance().requestAd(2, adRequest, params == null ? null : params.mAdListener);
    }

    @Override
    protected void onCreateFragment(Bundle savedInstanceState) {
        EventBus.getInstance().register(refreshListener);
        initLogger();
        // The ad request is built only when the fragment is visible or has no view yet; otherwise
        // adRequest stays null.
        if (visible || getView() == null) {
            initAdRequest();
        }
    }

    @Override
    public void onMessage(Message message) {

    }
}
