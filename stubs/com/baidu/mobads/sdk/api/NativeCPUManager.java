// Stand-in for the Baidu content union's native content loader: pages of a channel's published content, on the main thread.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeCPUManager {
    public static final int PAGE_SIZE = 10;
    /**
     * Content comes only from what publish() puts in this map, which all instances share; the
     * Baidu SDK fetches it from its servers instead.
     */
    private static final Map<Integer, List<String[]>> CONTENT = new HashMap<>();

    private final String appId;
    private final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    /** Content the union publishes on a channel: a title, its type ("news", "video" or "ad") and a thumbnail url. */
    public static synchronized void publish(int channel, String title, String type, String thumbUrl) {
        List<String[]> list = CONTENT.get(channel);
        if (list == null) {
            list = new ArrayList<>();
            CONTENT.put(channel, list);
        }
        list.add(new String[]{title, type, thumbUrl});
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    /**
     * The timeout is stored but never applied, because loadAd makes no network request here.
     */
    public void setRequestTimeoutMillis(int millis) {
        timeoutMillis = millis;
    }

    /** Page n (from 1) of the channel; an unknown app, no request or a page past the end is an error. */
    public void loadAd(int page, int channel, boolean showAd) {
        final List<IBasicCPUData> items = new ArrayList<>();
        final String error;
        if (TextUtils.isEmpty(appId)) {
            error = "appsid is empty";
        } else if (request == null) {
            error = "request parameter is missing";
        } else {
            synchronized (NativeCPUManager.class) {
                List<String[]> list = CONTENT.get(channel);
                int from = (page - 1) * PAGE_SIZE;
                for (int i = Math.max(0, from); list != null && i < list.size() && i < from + PAGE_SIZE; i++) {
                    String[] content = list.get(i);
                    if (showAd || !"ad".equals(content[1])) {
                        items.add(new Content(content[0], content[1], content[2]));
                    }
                }
            }
            error = items.isEmpty() ? "no content" : null;
        }
        handler.post(() -> {
            if (error != null) {
                listener.onAdError(error, 0);
            } else {
                listener.onAdLoaded(items);
            }
        });
    }

    public interface CPUAdListener {
        void onAdError(String reason, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onDisLikeAdClick(int status, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();
    }

    public interface DataPostBackListener {
    }

    private static class Content implements IBasicCPUData {
        private final String title;
        private final String type;
        private final String thumbUrl;
        private CpuNativeStatusCB statusListener;

        Content(String title, String type, String thumbUrl) {
            this.title = title;
            this.type = type;
            this.thumbUrl = thumbUrl;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getThumbUrl() {
            return thumbUrl;
        }

        @Override
        public void setStatusListener(CpuNativeStatusCB listener) {
            statusListener = listener;
        }

        @Override
        public void onImpression(View view) {
            if (statusListener != null) {
                statusListener.onNotifyPerformance("IMPRESSION");
            }
        }

        @Override
        public void handleClick(View view) {
            if (statusListener != null) {
                statusListener.onNotifyPerformance("CLICK");
            }
        }
    }
}
