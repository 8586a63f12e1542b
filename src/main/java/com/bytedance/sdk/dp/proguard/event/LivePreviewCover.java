/*
 * Reaches a live-streaming SDK only through reflection, so a missing SDK makes the methods return
 * null or do nothing instead of failing. The static block resolves the parameter and enum classes
 * and caches the needed enum constants by name. getCoverView builds the cover once through the
 * live service. sendStream pushes the item's stream data once until release allows it again.
 * notifyShow sends the stream if needed and then signals show, and reset releases the cover and
 * drops every reference.
 */
package com.bytedance.sdk.dp.proguard.event;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import feed.FeedItem;
import app.helper.ReflectUtil;
import app.widget.AppContextProvider;

public class LivePreviewCover {
    private Context context;
    private FeedItem feedItem;
    private Object coverView;
    /**
     * Stops repeat stream sends; cleared when a new cover is made, after a successful release and
     * on reset.
     */
    private boolean streamSent = false;

    private static Class<?> metricsParamsClass = null;
    private static Class<?> enterFromClass = null;
    private static Class<?> enterMethodClass = null;

    /**
     * Keyed by constant name, holding only the names looked for in the static block; looking up
     * any other key gives null, which is then passed as a constructor argument.
     */
    private final static HashMap<String, Object> enterFromMap = new HashMap<String, Object>();
    private final static HashMap<String, Object> enterMethodMap = new HashMap<String, Object>();

    static {
        // If any lookup fails, the class fields stay null; createCoverView then throws inside its
        // try and returns null.
        try {
            metricsParamsClass = Class.forName(
                    "com.bytedance.android.livesdkapi.roomplayer.LiveMetricsParams");
            enterFromClass = Class.forName(
                    "com.bytedance.android.livesdkapi.roomplayer.EnterFromMerge");
            // getEnumConstants returns null when the class is not an enum, so the loop is skipped.
            Object[] array = enterFromClass.getEnumConstants();
            if (array != null) {
                for (Object object : array) {
                    if ("HOMEPAGE_HOT".equals(object.toString())) {
                        enterFromMap.put("HOMEPAGE_HOT", object);
                    } else if ("HOMEPAGE_HOT_TASK".equals(object.toString())) {
                        enterFromMap.put("HOMEPAGE_HOT_TASK", object);
                    } else if ("LIVE_CHANNEL".equals(object.toString())) {
                        enterFromMap.put("LIVE_CHANNEL", object);
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
        try {
            enterMethodClass = Class.forName(
                    "com.bytedance.android.livesdkapi.roomplayer.EnterMethod");
            Object[] array = enterMethodClass.getEnumConstants();
            if (array != null) {
                for (Object object : array) {
                    if ("LIVE_CELL".equals(object.toString())) {
                        enterMethodMap.put("LIVE_CELL", object);
                    }
                }
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    private LivePreviewCover(Context context, FeedItem creative) {
        this.context = context;
        this.feedItem = creative;
    }

    public static LivePreviewCover create(Context context, FeedItem creative) {
        return new LivePreviewCover(context, creative);
    }

    /**
     * 生成直播预览图的视图
     * @return 直播预览图的视图
     */
    private Object createCoverView(String enterFrom, String enterMethod) {
        try {
            Object liveService = getLiveService();
            // The two enum constants chosen by key are passed to the metrics-params constructor; a
            // key missing from the maps passes null.
            Object metricsParams = metricsParamsClass
                    .getDeclaredConstructor(enterFromClass, enterMethodClass)
                    .newInstance(enterFromMap.get(enterFrom), enterMethodMap.get(enterMethod));
            // makePreviewCoverView is called on the service instance with the context and metrics
            // params. Any reflection failure makes the method return null.
            return ReflectUtil.forName(
                            "com.bytedance.android.livesdkapi.service.ILiveService")
                    .method(
                            "makePreviewCoverView",
                            Context.class,
                            metricsParamsClass).invoke(liveService, getContext(), metricsParams);
        } catch (Throwable e) {
            return null;
        }
    }

    private Context getContext() {
        // Falls back to the application context when none was given or after reset cleared it.
        return context == null ? AppContextProvider.getContext() : context;
    }

    private Object getLiveService() throws ReflectUtil.ReflectException {
        return ReflectUtil.forName("com.bytedance.android.livesdk.TTLiveSDKContext")
                .method("getLiveService").invokeStatic();
    }

    /**
     * 获取直播预览图的视图，首次会在内部创建预览图
     * @return 直播预览图的视图
     */
    public View getCoverView(String enterFrom, String enterMethod) {
        if (coverView == null) {
            streamSent = false;
            coverView = createCoverView(enterFrom, enterMethod);
        }
        // A result that is not a View counts as no cover. A failed creation leaves coverView null,
        // so the next call tries again.
        return (coverView instanceof View) ? (View) coverView : null;
    }

    /**
     * 发送预览流的信息给直播SDK
     */
    public void sendStream() {
        // If the call fails, for example while coverView is null, the error is swallowed and
        // streamSent stays false, so a later call tries again.
        if (!streamSent) {
            try {
                ReflectUtil.forName("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView")
                        .method("stream", String.class).invoke(coverView,
                                feedItem.getLiveStreamData().toString());
                streamSent = true;
            } catch (Throwable e) {
                // ignore
            }
        }
    }

    /**
     * 通知直播SDK预览图推到前台了
     */
    public void notifyShow() {
        // The stream is sent first, so a cover shown before bind sent it still gets its data.
        sendStream();

        try {
            ReflectUtil.forName("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView")
                    .method("onShow").invoke(coverView);
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 通知直播SDK移除预览图了
     */
    public void release() {
        try {
            ReflectUtil.forName("com.bytedance.android.livesdkapi.roomplayer.ILivePreviewCoverView")
                    .method("release").invoke(coverView);
            // Reached only if release succeeds, which then allows the stream to be sent again.
            streamSent = false;
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * 复位
     */
    public void reset() {
        // Release runs before the references are dropped, while coverView still points at the view
        // to free.
        release();
        context = null;
        feedItem = null;
        streamSent = false;
        coverView = null;
    }
}
