// Stand-in for the video engine's preload status report (key = status: 2 success, 3 failed, 5 canceled).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public class PreLoaderItemCallBackInfo {
    private final int key;
    public VideoModel fetchVideoModel;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
