// Stand-in for the Baidu content union's web template view: lists the channel's published titles, or reports the load error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

public class CpuAdView extends LinearLayout {
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appId, int channelId, CPUWebAdRequestParam param,
                     CpuAdViewInternalStatusListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(VERTICAL);
        if (TextUtils.isEmpty(appId)) {
            listener.loadDataError("appsid is empty");
            return;
        }
        NativeCPUManager manager = new NativeCPUManager(context, appId, new NativeCPUManager.CPUAdListener() {
            @Override
            public void onAdError(String reason, int code) {
                CpuAdView.this.listener.loadDataError(reason);
            }

            @Override
            public void onAdLoaded(List<IBasicCPUData> list) {
                for (IBasicCPUData data : list) {
                    TextView title = new TextView(getContext());
                    title.setText(data.getTitle());
                    title.setPadding(24, 24, 24, 24);
                    addView(title);
                }
                CpuAdView.this.listener.onContentImpression(String.valueOf(list.size()));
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
            public void onLpCustomEventCallBack(java.util.HashMap<String, Object> data, NativeCPUManager.DataPostBackListener l) {
            }

            @Override
            public void onExitLp() {
            }
        });
        manager.setRequestParameter(new CPUAdRequest.Builder().setCustomUserId(param.customUserId)
                .setLpFontSize(param.lpFontSize).setLpDarkMode(param.lpDarkMode).build());
        // Only page one of the channel is listed, as plain title rows, rather than the web feed
        // the SDK's view loads and pages through.
        manager.loadAd(1, channelId, true);
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdImpression(String impressionAdNums);

        void onAdClick();

        void onLpContentStatus(Map<String, Object> data);

        void onExitLp();

        void onContentImpression(String impressionContentNums);

        void onContentClick();
    }
}
