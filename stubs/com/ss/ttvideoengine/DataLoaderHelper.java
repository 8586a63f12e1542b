// Stand-in for the video engine's data loader progress info.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public String mVideoId;
        public String mLocalFilePath;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }
}
