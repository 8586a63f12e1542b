/*
 * Shows a live-stream preview cell. Bind creates a LivePreviewCover for the item if there is none,
 * picks enter-from and enter-method keys, adds the cover view to the container and sends the
 * stream data. Lifecycle calls pass show and release on to the cover and time how long the cell is
 * watched: onShow and onResume record a start time, and onPause or onStop report the elapsed time
 * and clear it. onRecycle resets and drops the cover, so the next bind builds a new one.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import feed.FeedItem;
import app.event.EventBuilder;
import app.helper.LogUtil;

class LiveDrawHolder extends DrawHolderBase<FeedItem> {
    private FrameLayout container;
    private LivePreviewCover previewManager;
    private FeedItem item;
    private DrawAdapter.DrawListener listener;
    private int position;
    private String eventSource;
    private String eventCategory;
    /**
     * The value 100 picks the LIVE_CHANNEL entry key and the "live_preview_feed" scene; any other
     * value takes the item-based path.
     */
    private int sceneType = 0;
    private int feedType;
    private DPWidgetDrawParams drawParams;
    // 展示开始时间
    private long showStartTime = 0;
    private long resumeTime = 0;

    LiveDrawHolder(int sceneType, DrawAdapter.DrawListener listener, DPWidgetDrawParams params,
                   int feedType, String source, String category) {
        this.sceneType = sceneType;
        this.feedType = feedType;
        this.listener = listener;
        this.drawParams = params;
        this.eventSource = source;
        this.eventCategory = category;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    protected void initViews(FeedItem data, int position, View root) {
        this.position = position;
        this.item = data;

        container = root.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @Override
    protected void bindData(boolean isUserFrontEnd, FeedItem data, int position, View root) {
        this.position = position;
        this.item = data;

        // A cover is created only when none is held, so a rebind without a recycle keeps the cover
        // made for the first item.
        ensurePreviewManager(root.getContext(), item);
        if (previewManager != null) {
            View v = null;
            // With scene type 100 the keys are fixed and the item's enter fields are not read.
            if (sceneType == 100) {
                LogUtil.d("DrawHolderLive", "from live entrance: LIVE_CHANNEL");
                v = previewManager.getCoverView("LIVE_CHANNEL", "LIVE_CELL");
            } else {
                String enterFrom = null;
                String enterMethod = "LIVE_CELL";
                // Any value other than "homepage_hot_task", null included, maps to HOMEPAGE_HOT.
                // These strings are keys into LivePreviewCover's enum maps.
                if ("homepage_hot_task".equals(item.getLiveEnterFrom())) {
                    enterFrom = "HOMEPAGE_HOT_TASK";
                } else {
                    enterFrom = "HOMEPAGE_HOT";
                }
                if ("live_cell".equals(item.getLiveEnterMethod())) {
                    enterMethod = "LIVE_CELL";
                }
                LogUtil.d("DrawHolderLive", "from default: " + enterFrom + ", " + enterMethod);

                v = previewManager.getCoverView(enterFrom, enterMethod);
            }

            // The view is null if the live classes are not present or creation failed; then
            // nothing is added and no stream is sent.
            if (v != null) {
                container.addView(v);
                previewManager.sendStream();
            }
        }
    }

    @Override
    protected void onRecycle() {
        if (previewManager != null) {
            previewManager.reset();
            previewManager = null;
        }
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        if (previewManager != null) {
            previewManager.notifyShow();

            // onItemShow fires only when a cover exists.
            if (listener != null) {
                listener.onItemShow(item);
            }
        }

        showStartTime = System.currentTimeMillis();
        LogUtil.d("DrawHolderLive", "show");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (previewManager != null) {
            previewManager.release();
        }

        // The show stamp wins over the resume stamp. Show at 1000 and pause at 4000 reports 3000
        // and clears the show stamp; a stop right after that finds both stamps at zero and reports
        // nothing.
        if (showStartTime != 0) {
            long now = System.currentTimeMillis();
            long duration = now - showStartTime;
            reportWatchDuration(duration);

            showStartTime = 0;
        } else if (resumeTime != 0) {
            long now = System.currentTimeMillis();
            long duration = now - resumeTime;
            reportWatchDuration(duration);

            resumeTime = 0;
        }
        LogUtil.d("DrawHolderLive", "pause");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (previewManager != null) {
            previewManager.release();
        }

        // Same accounting as onPause: whichever call comes first reports the span and clears its
        // stamp.
        if (showStartTime != 0) {
            long now = System.currentTimeMillis();
            long duration = now - showStartTime;
            reportWatchDuration(duration);

            showStartTime = 0;
        } else if (resumeTime != 0) {
            long now = System.currentTimeMillis();
            long duration = now - resumeTime;
            reportWatchDuration(duration);

            resumeTime = 0;
        }
        LogUtil.d("DrawHolderLive", "stop");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (previewManager != null) {
            previewManager.notifyShow();
        }
        // Opens a new span, which the next pause or stop reports if no show stamp is pending.
        resumeTime = System.currentTimeMillis();
        LogUtil.d("DrawHolderLive", "resume");
    }

    private void ensurePreviewManager(Context context, FeedItem creative) {
        if (previewManager == null) {
            previewManager = LivePreviewCover.create(context, creative);
        }
    }

    private void reportWatchDuration(long duration) {
        // Spans under 10 ms, such as a pause straight after a show, are not reported.
        if (duration < 10) {
            return;
        }
        // Sends a live_preview_over event with the duration in ms, the scene derived from
        // sceneType and the item's server category.
        EventBuilder.create(eventCategory, "live_preview_over", eventSource)
                .putString("duration", String.valueOf(duration))
                .putString("show_scene", sceneType == 100
                        ? "live_preview_feed" : "live_video_feed")
                .putString("category_server", item.getCategoryServer())
                .send();
    }
}
