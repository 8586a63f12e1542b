/*
 * Shows one ad cell in a draw feed. On bind it registers for visibility events, sets up the
 * interactive overlay and asks AdManager for an ad, or rebinds the AdResult it already holds. Once
 * an ad arrives, its view goes into adFrame and a play callback passes start, pause, continue,
 * complete and size-change events to the event reporter, the registered IDPAdListener and the
 * adapter's listener. onStop takes an inner "EmptyView" out of the ad view and onShow puts it back
 * under the same parent. onRecycle sets destroyed, so a load that finishes late is dropped.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPDrawAdCommLayout;

import ad.AdEventReporter;
import ad.AdLoadCallback;
import ad.AdManager;
import ad.AdParams;
import ad.AdRequestBuilder;
import ad.AdResult;
import bus.Event;
import bus.EventBus;
import bus.EventListener;
import feed.FeedItem;
import visibility.VisibilityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DrawAdHolder extends DrawHolderBase<FeedItem> {
    /**
     * Ad request config used for loading, for event reporting and as the key for finding the
     * IDPAdListener in AdManager.adListeners.
     */
    private AdRequestBuilder adModel;
    private DrawAdapter.DrawListener drawListener;
    private FrameLayout adFrame;
    private FeedItem item;
    /**
     * Loaded ad, null until the first load finishes and again after onRecycle; when it is
     * non-null, requestAd rebinds it instead of loading again.
     */
    private AdResult adItem;
    private DPDrawAdCommLayout adCommLayout;
    private DPWidgetDrawParams drawParams;
    private int index;
    /**
     * Adapter position of the bound item, compared with drawListener.getCurrentPosition() and with
     * VisibilityEvent positions.
     */
    private int position;
    private View adView;
    /**
     * parentGroup and emptyView are kept by detachAdView so that restoreAdView can put the same
     * view back into the same parent.
     */
    private ViewGroup parentGroup;
    private View emptyView;
    private boolean destroyed = false;
    /**
     * Cleared each time an ad view is bound and set on the first play start; onPlayContinue
     * forwards to IDPAdListener only while it is true.
     */
    private boolean playStarted;

    DrawAdHolder(int index, AdRequestBuilder model, DrawAdapter.DrawListener listener,
                 DPWidgetDrawParams params) {
        this.index = index;
        this.adModel = model;
        this.drawListener = listener;
        this.drawParams = params;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    @Override
    protected void initViews(FeedItem data, int position, View root) {
        this.position = position;
        this.item = data;
        destroyed = false;
        adFrame = root.findViewById(R.id.ttdp_draw_item_ad_frame);
        adCommLayout = root.findViewById(R.id.ttdp_draw_item_ad_comm_layout);

    }

    @Override
    protected void bindData(boolean isUserFrontEnd, FeedItem data, int position, View root) {
        this.position = position;
        this.item = data;
        destroyed = false;


        // 注册视图可见性监听
        EventBus.getInstance().register(visibilityListener);

        // 初始化交互式层
        adCommLayout.setClickDrawListener(drawListener);
        // The gap comes from the holder index and drawParams.mBottomOffset, and is set before
        // refresh() so the overlay redraws with it.
        int bottomGap = ScreenUtil.getBottomOffset(index, drawParams.mBottomOffset);
        adCommLayout.setBottomOffset(bottomGap);
        adCommLayout.refresh();
        adFrame.setVisibility(View.VISIBLE);
        // Either starts a load or, if an ad was kept from an earlier bind, places it again
        // straight away.
        requestAd();
    }

    @Override
    protected void onRecycle() {
        // Set first, so that a load still in flight sees it in onAdLoaded and returns before
        // touching views that are being cleared.
        destroyed = true;
        EventBus.getInstance().unregister(visibilityListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adItem != null) {
            // The ad is destroyed and dropped, so the next bind of this holder requests a new one.
            adItem.destroy();
            adItem = null;
        }
        if (adCommLayout != null) {
            adCommLayout.release();
        }
    }

    @Override
    public void attachActivity(Activity activity, AdResult.ActivityCallback callback) {
        // Does nothing until an ad has loaded, so an activity attached before that is not passed
        // on.
        if (adItem != null) {
            adItem.bindActivity(activity, callback);
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // Puts back the EmptyView that onStop took out of the ad view.
        restoreAdView();
    }

    @Override
    public void onStop() {
        super.onStop();
        detachAdView();
    }


    private void requestAd() {
        if (adItem == null) {
            // Request extras come from the bound feed item, so each item can shape its own ad
            // request.
            AdParams adParams = AdParams.create().setExtra(item.getAdExtra());
            AdManager.getInstance()
                    .loadDrawAd(adModel, adParams, new AdLoadCallback.Listener() {
                        @Override
                        public void onAdLoaded(List<AdResult> list) {
                            // The holder was recycled while the request was pending, so the result
                            // is ignored.
                            if (destroyed) {
                                return;
                            }
                            // Only the first ad is used; a null or empty list leaves adFrame
                            // empty, as does onAdError.
                            if (list != null && !list.isEmpty()) {
                                adItem = list.get(0);
                                bindAdView();
                            }
                        }

                        @Override
                        public void onAdError(int code, String message) {

                        }
                    });
        } else {
            bindAdView();
        }
    }

    private void bindAdView() {
        // Clears the frame first, because adFrame may still hold this same ad view from an earlier
        // bind and Android's addView throws for a child that already has a parent.
        adFrame.removeAllViews();
        playStarted = false;
        // The callback captures the position current at bind time, which later position checks
        // use.
        attachPlayListener(adItem, position);
        adView = adItem.getAdView();
        if (this.adView != null) {
            adFrame.addView(adView);
        }
    }

    /**
     * Depth-first search for the first descendant whose class simple name is "EmptyView", matched
     * by name, not by type. For root → [A, B → [EmptyView]] it checks A and A's subtree, then B,
     * then returns B's child. A non-group view, or no match, gives null.
     */
    private View findEmptyView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                } else {
                    View empty = findEmptyView(child);
                    if (empty != null) {
                        return empty;
                    }
                }
            }
        }
        return null;
    }

    public void restoreAdView() {
        try {
            // Removing first lets the add work even if the view is still attached; the add puts it
            // last among the parent's children. Any Throwable is swallowed.
            if (parentGroup != null && emptyView != null) {
                parentGroup.removeView(emptyView);
                parentGroup.addView(emptyView);
            }
        } catch (Throwable e) {
        }


    }

    public void detachAdView() {
        if (adItem == null) {
            return;
        }
        try {
            // 移除当前扫描到的EmptyView
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }
            ViewParent viewParent = emptyView.getParent();
            // If the new parent is not a ViewGroup, parentGroup keeps the value from an earlier
            // call.
            if (viewParent instanceof ViewGroup) {
                parentGroup = (ViewGroup) viewParent;
            }
            if (parentGroup != null && emptyView != null) {
                parentGroup.removeView(emptyView);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * One listener is reused for every bind; it only reacts to VisibilityEvents for this holder's
     * position. INVISIBLE rather than GONE keeps the frame's layout space.
     */
    private EventListener visibilityListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof VisibilityEvent) {
                    VisibilityEvent ev = (VisibilityEvent) event;
                    if (DrawAdHolder.this.position == ev.getPosition()) {
                        adFrame.setVisibility(ev.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
                // ignore
            }
        }
    };

    /**
     * Extra info is read once, when the callback is attached. Each event builds a new map with
     * ad_id and request_id, then adds the extra entries, which overwrite those two keys if they
     * are present.
     */
    private void attachPlayListener(AdResult result, int position) {
        if (result == null) {
            return;
        }
        Map extra = result.getExtraInfo();
        result.setPlayCallback(
                new AdResult.PlayCallback() {
                    @Override
                    public void onVideoReady() {

                    }

                    @Override
                    public void onPlayStart() {
                        playStarted = true;

                        // Play start is reported only when this holder is the page the adapter
                        // currently shows. onItemShow on the next lines fires whatever the
                        // position.
                        if (drawListener != null && drawListener.getCurrentPosition() == position) {
                            AdEventReporter.getInstance().reportPlayStart(adModel);
                        }
                        if (drawListener != null) {
                            drawListener.onItemShow(item);
                        }
                        if (AdManager.getInstance().adListeners != null
                                && adModel != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_id", adModel.getAdId());
                            map.put("request_id", result.getRequestId());
                            if (extra != null) {
                                map.putAll(extra);
                            }

                            IDPAdListener listener =
                                    AdManager.getInstance().adListeners.get(adModel.getListenerKey());
                            if (listener != null) {
                                if (drawListener.getCurrentPosition() == position) {
                                    listener.onDPAdPlayStart(map);
                                }
                            }
                        }
                        if (drawListener != null && drawListener.getAdPlayListener() != null) {
                            drawListener.getAdPlayListener().onAdPlayStart();
                        }
                    }

                    @Override
                    public void onPlayPause() {
                        // Unlike start, continue and complete, pause is reported and forwarded to
                        // IDPAdListener without checking the current position.
                        AdEventReporter.getInstance().reportPlayPause(adModel);
                        if (AdManager.getInstance().adListeners != null
                                && adModel != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_id", adModel.getAdId());
                            map.put("request_id", result.getRequestId());
                            if (extra != null) {
                                map.putAll(extra);
                            }

                            IDPAdListener listener =
                                    AdManager.getInstance().adListeners.get(adModel.getListenerKey());
                            if (listener != null) {
                                listener.onDPAdPlayPause(map);
                            }
                        }
                        if (drawListener != null && drawListener.getAdPlayListener() != null) {
                            drawListener.getAdPlayListener().onAdPlayPause();
                        }
                    }

                    @Override
                    public void onPlayContinue() {
                        if (drawListener != null && drawListener.getCurrentPosition() == position) {
                            AdEventReporter.getInstance().reportPlayContinue(adModel);
                        }
                        // A continue that comes before any start in this binding is not forwarded
                        // to IDPAdListener, though the reporter and adapter listener still get it.
                        if (AdManager.getInstance().adListeners != null
                                && playStarted
                                && adModel != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_id", adModel.getAdId());
                            map.put("request_id", result.getRequestId());
                            if (extra != null) {
                                map.putAll(extra);
                            }

                            IDPAdListener listener =
                                    AdManager.getInstance().adListeners.get(adModel.getListenerKey());
                            if (listener != null && drawListener.getCurrentPosition() == position) {
                                listener.onDPAdPlayContinue(map);
                            }
                        }
                        if (drawListener != null && drawListener.getAdPlayListener() != null) {
                            drawListener.getAdPlayListener().onAdPlayContinue();
                        }
                    }

                    @Override
                    public void onPlayComplete() {

                        // Completion is reported only for the current page; the adapter's play
                        // listener is told in every case.
                        if (drawListener != null && drawListener.getCurrentPosition() == position) {
                            AdEventReporter.getInstance().reportPlayComplete(adModel);
                        }
                        if (AdManager.getInstance().adListeners != null
                                && adModel != null) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_id", adModel.getAdId());
                            map.put("request_id", result.getRequestId());
                            if (extra != null) {
                                map.putAll(extra);
                            }

                            IDPAdListener listener =
                                    AdManager.getInstance().adListeners.get(adModel.getListenerKey());
                            if (listener != null && drawListener.getCurrentPosition() == position) {
                                listener.onDPAdPlayComplete(map);
                            }
                        }
                        if (drawListener != null && drawListener.getAdPlayListener() != null) {
                            drawListener.getAdPlayListener().onAdPlayComplete();
                        }
                    }

                    @Override
                    public void onVideoError() {

                    }

                    @Override
                    public void onVideoSizeChanged(int width, int height) {
                        // Only the adapter's play listener hears about size changes; the width and
                        // height are not passed on.
                        if (drawListener != null && drawListener.getAdPlayListener() != null) {
                            drawListener.getAdPlayListener().onAdVideoSizeChanged();
                        }
                    }

                    @Override
                    public void onProgress(long current, long duration) {

                    }
                });
    }
}
