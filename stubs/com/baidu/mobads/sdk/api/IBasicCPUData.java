// Stand-in for the Baidu content union's content item.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getThumbUrl();

    void setStatusListener(CpuNativeStatusCB listener);

    void onImpression(View view);

    void handleClick(View view);

    interface CpuNativeStatusCB {
        void onNotifyPerformance(String performance);

        void onPrivacyClick();

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appInfo, int status);

        void onPermissionShow();

        void onPermissionClose();
    }
}
