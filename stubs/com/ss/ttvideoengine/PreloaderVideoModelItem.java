// Stand-in for the video engine's preload task of a video model.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public class PreloaderVideoModelItem {
    public final VideoModel mVideoModel;
    public Resolution mResolution;
    public final long mPreloadSize;
    IPreLoaderItemCallBackListener listener;

    public PreloaderVideoModelItem(VideoModel videoModel, Resolution resolution, long preloadSize, boolean isH265) {
        this.mVideoModel = videoModel;
        this.mResolution = resolution;
        this.mPreloadSize = preloadSize;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        this.listener = listener;
    }
}
