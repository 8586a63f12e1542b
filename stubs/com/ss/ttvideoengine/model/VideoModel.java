// Stand-in for the video engine's video model.
package com.ss.ttvideoengine.model;

public class VideoModel {
    private VideoRef videoRef;

    public void setVideoRef(VideoRef videoRef) {
        this.videoRef = videoRef;
    }

    public VideoRef getVideoRef() {
        return videoRef;
    }

    public String getJsonInfo() {
        return videoRef == null ? null : videoRef.getFields().toString();
    }
}
