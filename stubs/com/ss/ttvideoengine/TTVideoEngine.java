// Stand-in for the video engine: app info, options, and a data loader that keeps preloaded bytes per video in its cache folder.
package com.ss.ttvideoengine;

import android.content.Context;

import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.VideoModel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {
    private static final Map<Integer, String> stringValues = new HashMap<>();
    private static final Map<Integer, Integer> intValues = new HashMap<>();
    private static final Map<String, Long> cached = new HashMap<>();
    private static Map<String, Object> appInfo;
    private static boolean loaderStarted;

    private final Map<Integer, Integer> options = new HashMap<>();
    private Resolution resolution;
    private boolean looping;
    private Object networkClient;
    private String subTag;

    public TTVideoEngine(Context context, int type) {
    }

    public static void setAppInfo(Context context, Map<String, Object> info) {
        appInfo = info;
    }

    public static void setStringValue(int key, String value) {
        stringValues.put(key, value);
    }

    public static void setIntValue(int key, int value) {
        intValues.put(key, value);
    }

    public static void startDataLoader(Context context) {
        loaderStarted = true;
    }

    /** Preloads the first bytes of a video known by id (or url) under a key. */
    public static synchronized void addTask(String source, String key, String auth, long size) {
        if (!loaderStarted) {
            throw new IllegalStateException("data loader not started");
        }
        // Nothing is downloaded in this stub, unlike the engine's data loader, which fetches the
        // video's bytes: it only records the larger of the old and new size under the source, and
        // getCacheFileSize later reads that map by video id.
        cached.put(source, Math.max(size, cached.containsKey(source) ? cached.get(source) : 0L));
        VideoEventManager.instance.addEvent("preload " + source);
    }

    public static void addTask(PreloaderVideoModelItem item) {
        String videoId = item.mVideoModel.getVideoRef().getVideoId();
        if (!loaderStarted || videoId.isEmpty()) {
            report(item, new PreLoaderItemCallBackInfo(3));
            return;
        }
        synchronized (TTVideoEngine.class) {
            cached.put(videoId, Math.max(item.mPreloadSize, cached.containsKey(videoId) ? cached.get(videoId) : 0L));
        }
        PreLoaderItemCallBackInfo info = new PreLoaderItemCallBackInfo(2);
        info.fetchVideoModel = item.mVideoModel;
        DataLoaderHelper.DataLoaderTaskProgressInfo progress = new DataLoaderHelper.DataLoaderTaskProgressInfo();
        progress.mKey = videoId + "_" + item.mResolution;
        progress.mVideoId = videoId;
        progress.mLocalFilePath = new File(String.valueOf(stringValues.get(0)), progress.mKey).getPath();
        progress.mMediaSize = item.mPreloadSize;
        progress.mCacheSizeFromZero = item.mPreloadSize;
        info.preloadDataInfo = progress;
        report(item, info);
    }

    private static void report(PreloaderVideoModelItem item, PreLoaderItemCallBackInfo info) {
        if (item.listener != null) {
            item.listener.preloadItemInfo(info);
        }
    }

    public static synchronized long getCacheFileSize(VideoModel model, Resolution resolution) {
        Long size = cached.get(model.getVideoRef().getVideoId());
        return size == null ? 0 : size;
    }

    public static Resolution findDefaultResolution(VideoModel model, Resolution wanted) {
        return wanted;
    }

    public void configResolution(Resolution resolution) {
        this.resolution = resolution;
    }

    public void setIntOption(int key, int value) {
        options.put(key, value);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setNetworkClient(Object client) {
        this.networkClient = client;
    }

    public void setSubTag(String subTag) {
        this.subTag = subTag;
    }
}
