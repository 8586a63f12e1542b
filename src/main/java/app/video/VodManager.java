/*
 * Static helpers around a video engine library: they turn feed items into video models, queue
 * preload tasks, read cached sizes and build configured playback engines. Loading the class runs
 * initSdk, which either registers a base SDK configuration or checks the live configuration and
 * sets up the live environment. Engine-wide setup happens separately in ensureInit, which
 * preloadWithCallback, addTaskByUrl and createEngine each run first and which returns at once
 * after it has completed. A feed item is preloaded from its play info when present, otherwise from
 * its video data through a converted VideoModel, with an optional callback reporting the outcome.
 */
package app.video;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.ss.ttvideoengine.DataLoaderHelper;
import com.ss.ttvideoengine.IPreLoaderItemCallBackListener;
import com.ss.ttvideoengine.PreLoaderItemCallBackInfo;
import com.ss.ttvideoengine.PreloaderVideoModelItem;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.VideoEventListener;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.model.VideoRef;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import feed.FeedItem;
import app.feed.PlayItem;
import app.feed.VideoData;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bridge2.LiveHelper;

import app.widget.AppContextProvider;
import app.widget.SdkGlobals;

import app.playback.NetworkClient;

import app.util.AppInfo;
import app.util.CacheDirs;
import app.helper.LogUtil;

import app.config2.SdkConfigManager;

public abstract class VodManager {

    /**
     * Set only at the very end of ensureInit; once set, ensureInit returns immediately.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    static {
        // Runs on first use of the class; a RuntimeException from initSdk here surfaces as
        // ExceptionInInitializerError, and later uses of the class then fail with
        // NoClassDefFoundError.
        initSdk();
    }

    /**
     * Returns null when the item has no video data; otherwise delegates the conversion.
     */
    public static VideoModel toVideoModel(FeedItem item) {
        if (item.getVideoData() == null) {
            return null;
        }
        return VodManager.convertToVideoModel(item.getVideoData());
    }

    /**
     * Fills a VideoRef from the video data's fields and wraps it in a VideoModel; any Throwable,
     * including one from a null videoData, is logged and yields null.
     */
    public static VideoModel convertToVideoModel(VideoData videoData) {
        try {
            VideoRef videoRef = new VideoRef();
            videoRef.extractFields(videoData.getFields());
            VideoModel mVideoModel = new VideoModel();
            mVideoModel.setVideoRef(videoRef);
            return mVideoModel;
        } catch (Throwable e) {
            LogUtil.e("DPVodManager", "convert2VM error: ", e);
        }
        return null;
    }

    public static void initSdk() {
        // This check picks the setup path: without the live SDK only the base config provider is
        // registered; with it the live config is validated and the live environment initialized.
        boolean liveSdkAvailable = LiveHelper.isLiveSdkAvailable();
        if (!liveSdkAvailable) {
            // The provider answers from globals when asked, with a fixed channel and empty device
            // and user ids.
            SdkConfigManager.init(new SdkConfigManager.ConfigProvider() {
                @Override
                public Context getContext() {
                    return AppContextProvider.getContext();
                }

                @Override
                public String getAppId() {
                    return SdkGlobals.appId;
                }

                @Override
                public String getAppName() {
                    return AppInfo.getAppName();
                }

                @Override
                public String getChannel() {
                    return "china";
                }

                @Override
                public String getDeviceId() {
                    return "";
                }

                @Override
                public String getUserId() {
                    return "";
                }
            });
        } else {
            // Live integration requires SdkGlobals.liveConfig; a null config stops with a
            // RuntimeException.
            DPSdkConfig.LiveConfig config = SdkGlobals.liveConfig;
            if (config == null) {
                throw new RuntimeException("接入直播时，必须初始化直播Config.");
            }
            String licenseName = config.mLicenseName;
            // TextUtils.isEmpty rejects null and empty names; the trim check also rejects names
            // made only of spaces, such as "  ".
            if (TextUtils.isEmpty(licenseName) || licenseName.trim().length() == 0) {
                throw new RuntimeException("接入直播时，必须初始化直播license文件目录且不能为null或空的字符串.");
            }
            LiveHelper.initEnv();
        }
    }

    public interface PreloadCallback {
        void onPreloadSuccess(FeedItem item, String key, String videoId, String localFilePath);
        void onPreloadFailed(FeedItem item);
    }

    public static void preload(FeedItem item, long preloadSizeByte) {
        // Same as preloadWithCallback with no callback, so outcomes are only logged.
        preloadWithCallback(item, preloadSizeByte, null);
    }

    public static void preloadWithCallback(final FeedItem feedItem,
                                           long preloadSizeByte, final PreloadCallback callback) {
        // Nothing happens for a null item or a size that is not positive, for example 0.
        if (feedItem == null || preloadSizeByte <= 0L) {
            return;
        }
        // Engine setup has to run before any task is queued.
        ensureInit();
        // Any Throwable inside this try is dropped without logging, so a failure shows up only as
        // a preload that never happens.
        try {
            // Play info wins over video data; only its first play item is queued, an empty item
            // list throws into the catch so nothing is queued, and this path never calls the
            // callback.
            if (feedItem.getPlayInfo() != null) {
                PlayItem pi = feedItem.getPlayInfo().getItems().get(0);
                TTVideoEngine.addTask(pi.getVid(), feedItem.getSessionId(),
                        pi.getPlayAuth(), preloadSizeByte);
            } else if (feedItem.getVideoData() != null) {
                final VideoModel vm = toVideoModel(feedItem);
                if (vm == null) {
                    return;
                }
                // The preload starts at SuperHigh; status 4 below may replace this with the
                // engine's default choice.
                Resolution resolution = Resolution.SuperHigh;

                final PreloaderVideoModelItem item = new PreloaderVideoModelItem(vm,
                        resolution, preloadSizeByte, false);
                item.setCallBackListener(new IPreLoaderItemCallBackListener() {
                    public void preloadItemInfo(PreLoaderItemCallBackInfo info) {
                        if (info == null) {
                            return;
                        }
                        VideoModel vm = info.fetchVideoModel;
                        int status = info.getKey();
                        LogUtil.d("DPVodManager", "preload status: "
                                + status + "， " + (vm == null ? "VMNULL" : vm.getJsonInfo()));
                        // Status comes from getKey(): 3, logged as failed, and 5, logged as
                        // canceled, report failure; 2 reports success; 4 adjusts resolution; 1, 6
                        // and any other value do nothing.
                        switch (status) {
                            case 1:
                            case 6:
                            default:
                                break;
                            case 3:
                                LogUtil.d("DPVodManager", "preload failed");
                                if (callback != null) {
                                    callback.onPreloadFailed(feedItem);
                                }
                                break;
                            case 4:
                                if (vm == null) {
                                    return;
                                }
                                // Asks the engine for a default resolution for the fetched model,
                                // passing SuperHigh, and stores the result on the queued item.
                                item.mResolution = TTVideoEngine.findDefaultResolution(info.fetchVideoModel,
                                        Resolution.SuperHigh);
                                break;
                            case 5:
                                LogUtil.d("DPVodManager", "preload canceled");
                                if (callback != null) {
                                    callback.onPreloadFailed(feedItem);
                                }
                                break;
                            case 2:
                                LogUtil.d("DPVodManager", "preload success");
                                // Key, video id and path stay null when no progress info came with
                                // the status, and the callback still receives them.
                                String key = null;
                                String videoId = null;
                                String localFilePath = null;
                                DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo = info.preloadDataInfo;
                                if (preloadDataInfo != null) {
                                    key = preloadDataInfo.mKey;
                                    videoId = preloadDataInfo.mVideoId;
                                    localFilePath = preloadDataInfo.mLocalFilePath;
                                    LogUtil.d("DPVodManager", "preload success2: "
                                            + videoId + ", " + key + ", " + localFilePath + ", "
                                            + preloadDataInfo.mMediaSize + ", "
                                            + preloadDataInfo.mCacheSizeFromZero + ", ");
                                }

                                // The last case, so control leaves the switch without a break.
                                if (callback != null) {
                                    callback.onPreloadSuccess(feedItem, key, videoId, localFilePath);
                                }
                        }

                    }
                });
                // The listener is attached before the item goes to the engine.
                TTVideoEngine.addTask(item);
            }
        } catch (Throwable ignored) {
        }
    }

    public static void addTaskByUrl(String url, String preloadKey, String vid,
                                    long preloadSizeByte) {
        // No argument checks: url, key, id and size go straight to the engine once setup has run.
        ensureInit();
        TTVideoEngine.addTask(url, preloadKey, vid, preloadSizeByte);
    }

    /**
     * 获取VideoItem已缓存大小
     */
    public static long getCacheSize(FeedItem item) {
        // Reports 0 for a null item, an item with only play info, a failed conversion or any
        // thrown error; only the SuperHigh cache file is measured.
        if (item == null) {
            return 0;
        }
        long fileSize = 0;
        try {
            if (item.getVideoData() != null) {
                VideoModel videoModel = toVideoModel(item);
                if (videoModel == null) {
                    return 0;
                }
                fileSize = TTVideoEngine.getCacheFileSize(videoModel, Resolution.SuperHigh);
            }
        } catch (Throwable ignored) {
        }
        return fileSize;
    }

    public static void ensureInit() {
        if (initialized.get()) {
            return;
        }
        // Engine logging is switched on only when SdkGlobals.debug is true.
        if (SdkGlobals.debug) {
            TTVideoEngineLog.turnOn(1, 1);
        }
        try {
            Map<String, Object> params = new HashMap<>();
            // Integer.valueOf needs a numeric app id; a value like "abc" throws
            // NumberFormatException, the catch logs it, and setAppInfo is skipped.
            params.put("appid", Integer.valueOf(SdkGlobals.appId));
            params.put("appname", AppInfo.getAppName());
            params.put("appchannel", "default_channel");
            params.put("appversion", AppInfo.getAppVersion());
            TTVideoEngine.setAppInfo(AppContextProvider.getContext(), params);
        } catch (Throwable t) {
            LogUtil.w("DPVodManager", "DPVod init error1: ", t);
        }

        // One try covers every storage setting, so if one throws, the rest, including
        // startDataLoader, are skipped and only a warning is logged.
        try {
            TTVideoEngine.setStringValue(0,
                    CacheDirs.cacheDir(AppContextProvider.getContext()).getAbsolutePath());
            // The product is 209,715,200, well inside int range, so the multiplication does not
            // overflow.
            TTVideoEngine.setIntValue(1, 40 * 1024 * 1024 * 5);
            TTVideoEngine.setIntValue(3, 151000);
            TTVideoEngine.setIntValue(2, 151000);
            TTVideoEngine.startDataLoader(AppContextProvider.getContext());
        } catch (Throwable t) {
            LogUtil.w("DPVodManager", "DPVod init error2", t);
        }
        // Outside any try, so an error here propagates and leaves the flag unset, and a later call
        // repeats the whole setup.
        VideoEventManager.instance.setListener(new VideoEventListener() {
            @Override
            public void onEvent() {
                // Calls popAllEvents and ignores its result; onEventV2 does nothing.
                VideoEventManager.instance.popAllEvents();
            }

            @Override
            public void onEventV2(String eventName) {
            }
        });

        // Set even when the earlier try blocks logged errors, so failed setup steps are not
        // retried.
        initialized.set(true);
        LogUtil.d("DPVodManager", "DPVod init success");
    }

    /**
     * Each call builds a new engine after setup; nothing here keeps a reference to it, so it
     * belongs to the caller.
     */
    public static TTVideoEngine createEngine() {
        ensureInit();
        TTVideoEngine te = new TTVideoEngine(AppContextProvider.getContext(), 0);
        te.configResolution(Resolution.SuperHigh);
        te.setIntOption(4, 2);
        te.setIntOption(7, 1);
        te.setIntOption(216, 1);
        te.setIntOption(204, 1);
        te.setLooping(true);
        te.setIntOption(160, 1);
        te.setIntOption(21, 1);
        // Each engine gets its own NetworkClient instance.
        te.setNetworkClient(new NetworkClient());
        te.setSubTag("feedcoop");
        return te;
    }
}
