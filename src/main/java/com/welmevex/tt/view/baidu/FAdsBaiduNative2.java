package com.welmevex.tt.view.baidu;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.welmevex.tt.R;
import strings.StringDecoder;
import com.welmevex.tt.bi.bd.FAdsEventBaidu;
import com.welmevex.tt.event.AppEvent;
import com.welmevex.tt.event.EventBus;
import com.welmevex.tt.util.DeviceUtils;
import com.welmevex.tt.util.PrefsUtil;
import com.welmevex.tt.util.RefreshTimer;
import com.welmevex.tt.model.FAdsBaiduChannel;
import com.welmevex.tt.view.recycle.FAdsRecyclerView;
import app.helper.DisplayUtils;
import app.sdk.NetworkUtils;
import helper.image.AdStyleHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class FAdsBaiduNative2 extends RelativeLayout implements Observer {

    private Context mContext;
    private NativeCPUManager mCpuManager;
    private FAdsBaiduChannel mChannel;
    private int mPageIndex = 1;
    private FAdsRecyclerView recyclerView;
    private MyAdapter adapter;

    private List<IBasicCPUData> nrAdList = new ArrayList<>();

    private boolean isRefreshing = false;
    private long TIME = 0;
    private RefreshTimer fAdsHandler;

    private String appId;
    private LinearLayout noNetwork, refreshLayout;
    private TextView loading;

    public FAdsBaiduNative2(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduNative2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduNative2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.baidu_item2, null);
        noNetwork = view.findViewById(R.id.no_network);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        loading = view.findViewById(R.id.loading);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new LinearItemDecoration(mContext,
                LinearItemDecoration.VERTICAL_LIST));
        recyclerView.addOnScrollListener(new FAdsRecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        refresh();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        unRefresh();
                        break;
                }
            }

        });

        adapter = new MyAdapter(mContext);
        adapter.setStyleParam(-1, 18);
        recyclerView.setAdapter(adapter);
        initRefresh(mContext);
        addView(view);
    }

    private void initRefresh(Context context) {
        TextView loadMoreView = new TextView(context);
        loadMoreView.setText(StringDecoder.decode(""));
        loadMoreView.setPadding(DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10)
                , DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10));
        loadMoreView.setGravity(Gravity.CENTER);
        ViewGroup.LayoutParams loadMoreParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loadMoreView.setLayoutParams(loadMoreParams);
        recyclerView.addFooterView(loadMoreView);
        recyclerView.setIsLoad(false);
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setRefreshListener(new FAdsRecyclerView.RefreshListener() {

            @Override
            public void onRefresh() {
                //刷新数据
                mPageIndex += 1;
                loadAd(mPageIndex);
            }

            @Override
            public void onLoadMore() {
                //加载更多数据
                mPageIndex += 1;
                loadAd(mPageIndex);
            }

        });
    }

    private void loadAd(int pageIndex) {
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        int downloadAppConfirmPolicy;
        if (DeviceUtils.isWifi()) {
            downloadAppConfirmPolicy = 2;
        } else {
            downloadAppConfirmPolicy = 3;
        }
        builder.setDownloadAppConfirmPolicy(downloadAppConfirmPolicy);
        String key = StringDecoder.decode("");
        String userId = PrefsUtil.getString(key);
        if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString().replace(StringDecoder.decode(""), "")
                    .substring(0, 16);
            PrefsUtil.putString(key, userId);
        }
        builder.setCustomUserId(userId);
        String lpSize = StringDecoder.decode("");
        int fontSize = PrefsUtil.getInt(lpSize);
        CpuLpFontSize size;
        if (fontSize <= 0 || fontSize > 12) {
            if (fontSize > 38) {
                size = CpuLpFontSize.XX_LARGE;
            } else if (fontSize > 28) {
                size = CpuLpFontSize.EXTRA_LARGE;
            } else if (fontSize > 18) {
                size = CpuLpFontSize.LARGE;
            } else {
                size = CpuLpFontSize.REGULAR;
            }
        } else {
            size = CpuLpFontSize.SMALL;
        }
        builder.setLpFontSize(size);
        builder.setLpDarkMode(false);
        CPUAdRequest request = builder.build();
        mCpuManager.setRequestParameter(request);
        mCpuManager.setRequestTimeoutMillis(5000);
        mCpuManager.loadAd(pageIndex, mChannel.getValue(), true);
    }

    private void refresh() {
        if (!isRefreshing || TIME == 0) return;
        if (fAdsHandler != null) fAdsHandler.cancel();
        long total = TimeUnit.DAYS.toMillis(1);
        long interval = TIME;
        fAdsHandler = new RefreshTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                super.onTick(millisUntilFinished);
                long time = total - millisUntilFinished;
                if (time > interval) {
                    if (recyclerView != null && adapter != null) {
                        recyclerView.scrollToEnd();
                        recyclerView.startLoad();
                        loadAd(++mPageIndex);
                    }
                }
            }

        };
        fAdsHandler.start();
    }

    private void unRefresh() {
        if (fAdsHandler != null) fAdsHandler.cancel();
    }

    public void initAds(Context context, final String appId, FAdsBaiduChannel channel) {
        this.appId = appId;
        mChannel = channel;
        mCpuManager = new NativeCPUManager(context, appId, new FAdsBaiduManagerListener());
    }

    public class FAdsBaiduManagerListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdError(String reason, int code) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode("") + reason);
            recyclerView.finishRefreshAndLoad();
            if (nrAdList.size() == 0) {
                noNetwork.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
            }
            unRefresh();
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> nrAdList) {
            if (recyclerView.isRefreshing()) {
                FAdsBaiduNative2.this.nrAdList.clear();
            }
            loading.setVisibility(View.GONE);
            if (nrAdList != null && nrAdList.size() > 0) {
                FAdsBaiduNative2.this.nrAdList.addAll(nrAdList);
                recyclerView.notifyDataSetChanged();
            }
            recyclerView.finishRefreshAndLoad();
        }

        @Override
        public void onDisLikeAdClick(int status, String reason) {

        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap,
                                            NativeCPUManager.DataPostBackListener dataPostBackListener) {

        }

        @Override
        public void onExitLp() {

        }

    }

    class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        LayoutInflater inflater;
        AdStyleHelper imageHelper;
        private int bg = -1;
        private int textSize = 18;

        public MyAdapter(Context context) {
            inflater = (LayoutInflater) context
                    .getSystemService(StringDecoder.decode(""));
            imageHelper = new AdStyleHelper(context);
        }

        @Override
        public int getItemCount() {
            return nrAdList.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_native_listview_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final IBasicCPUData nrAd = nrAdList.get(position);
            nrAd.setStatusListener(new NativeListener() {
                @Override
                public void onNotifyPerformance(String s) {
                    super.onNotifyPerformance(s);
                    FAdsEventBaidu.track(s.toLowerCase(), appId, mContext.getClass().getName(), nrAd.getType());
                }
            });

            NativeCPUView contentView = new NativeCPUView(mContext);
            int textSize = PrefsUtil.getInt(StringDecoder.decode(""));
            this.textSize = textSize != 0 ? textSize : this.textSize;
            contentView.setAttribute(bg, this.textSize);

            if (contentView.getParent() != null) ((ViewGroup) contentView.getParent()).removeView(contentView);
            contentView.setItemData(nrAd, imageHelper);

            ViewGroup title = (ViewGroup) holder.itemView;
            title.removeAllViews();
            title.addView(contentView);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    nrAd.handleClick(v);
                }
            });
            nrAd.onImpression(holder.itemView);
        }

        public void setStyleParam(int bg, int textSize) {
            this.bg = bg;
            this.textSize = textSize;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

            }
        }

        class NativeListener implements IBasicCPUData.CpuNativeStatusCB {
            @Override
            public void onNotifyPerformance(String s) {
            }

            @Override
            public void onPrivacyClick() {
            }

            @Override
            public void onPrivacyLpClose() {
            }

            @Override
            public void onAdDownloadWindowShow() {
            }

            @Override
            public void onAdStatusChanged(String appInfo, int status) {
            }

            @Override
            public void onPermissionShow() {
            }

            @Override
            public void onPermissionClose() {
            }
        }
    }

    public class LinearItemDecoration extends RecyclerView.ItemDecoration {

        private final int[] ATTRS = new int[]{android.R.attr.listDivider};

        public static final int HORIZONTAL_LIST = RecyclerView.HORIZONTAL;

        public static final int VERTICAL_LIST = RecyclerView.VERTICAL;

        private Drawable mDivider;

        private int mOrientation;

        private boolean SHUNDOWN_LINE = true;

        public LinearItemDecoration(Context context, int orientation) {
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
            setOrientation(orientation);
        }

        public LinearItemDecoration(Context context, int orientation, boolean shundownLine) {
            final TypedArray a = context.obtainStyledAttributes(ATTRS);
            mDivider = a.getDrawable(0);
            a.recycle();
            setOrientation(orientation);
            SHUNDOWN_LINE = shundownLine;
        }

        public void setOrientation(int orientation) {
            if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            mOrientation = orientation;
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent) {
            if (SHUNDOWN_LINE) return;
            if (mOrientation == VERTICAL_LIST) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }

        private boolean isLast(int pos, int count) {
            pos = pos + 1;
            return pos == count;
        }

        public void drawVertical(Canvas c, RecyclerView parent) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLast(i, childCount)) continue;
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        public void drawHorizontal(Canvas c, RecyclerView parent) {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (isLast(i, childCount)) continue;
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                        .getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }

        @Override
        public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
            int itemCount = parent.getAdapter().getItemCount();
            int mOrientation = this.mOrientation;
            boolean isLast = isLast(itemPosition, itemCount);
            if (mOrientation == VERTICAL_LIST) {
                outRect.set(0, 0, 0, isLast ? 0 : mDivider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, isLast ? 0 : mDivider.getIntrinsicWidth(), 0);
            }
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getInstance().addObserver(this);
        if (NetworkUtils.INSTANCE.isConnected(mContext)) {
            noNetwork.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            if (mPageIndex == 1 || nrAdList.isEmpty()) {
                loading.setVisibility(View.VISIBLE);
                recyclerView.setIsRefreshing(true);
                loadAd(mPageIndex);
            }
        } else {
            noNetwork.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getInstance().deleteObserver(this);
        unRefresh();
    }

    public void setRefresh(boolean isRefresh, long millis) {
        isRefreshing = isRefresh;
        TIME = millis;
    }

    /**
     * 广告轮播
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof AppEvent) {
            AppEvent event = (AppEvent) arg;
            int eventType = event.getType();
            int value = (int) event.value;
            int channel = mChannel.getValue();
            if (eventType == 5001) {
                if (value == channel) {
                    refresh();
                } else {
                    unRefresh();
                }
            }
        }
    }

}
