/*
 * Wraps the live-room features of DPLiveBridge, which it reaches only through reflection, behind
 * static calls that fall back to null or do nothing. Every method except isLiveSdkAvailable and
 * isLiveInitialized first checks SdkGlobals.liveConfig and returns early when it is null, so no
 * bridge call happens until that config is set. The View returned by getLiveCardView or
 * getFollowListView is the handle the caller passes back to bind, preview, refresh and observe
 * methods. All reflective failures are swallowed without logging, except in isLiveInitialized.
 */
package app.bridge2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.widget.SdkGlobals;

import app.util.AppInfo;
import app.helper.LogUtil;
import app.helper.ReflectUtil;

public abstract class LiveHelper {

    public static View getLiveCardView(Context context, int roomWidth, int roomHeight) {
        if (SdkGlobals.liveConfig == null) {
            // A null here means there is no live config, and the catch below also returns null
            // when the call fails, so callers cannot tell the two cases apart.
            return null;
        }
        try {
            // The lookup names int.class, so the bridge method must declare primitive int
            // parameters for this call to be found.
            return (View) ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("getLiveCardView", Context.class, int.class, int.class).call(context, roomWidth, roomHeight);
        } catch (Throwable e) {
            return null;
        }
    }

    public static View getFollowListView(Context context, String txtUserTitle, int emptyLayoutId, int followCardLayoutId, int dpadFollowCardLayoutId) {
        if (SdkGlobals.liveConfig == null) {
            return null;
        }
        try {
            // The three layout ids go to the bridge unchanged, in the order empty layout, follow
            // card, dpad follow card, after the context and title string.
            return (View) ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("getFollowListView",
                            Context.class, String.class, int.class, int.class, int.class)
                    .call(context, txtUserTitle,
                            emptyLayoutId, followCardLayoutId,
                            dpadFollowCardLayoutId);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void refreshFollowListView(View followListView) {
        if (SdkGlobals.liveConfig == null) {
            return;
        }
        // Failures are dropped without logging, so the caller gets no signal that the refresh did
        // not happen.
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("refreshFollowListView",
                    View.class).call(followListView);
        } catch (Throwable e) {
        }
    }

    public static void bindRoom(View liveCardView, String awemeId, String parentScene, String thirdId, String category, boolean isRealMute, boolean isMobileNetVisible, boolean isNoWifiVisible) {
        if (SdkGlobals.liveConfig == null) {
            return;
        }
        try {
            // The eight parameter types must match the bridge method's declared signature exactly
            // and in this order: one View, four Strings, then three primitive booleans.
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("bindRoom",
                    View.class,
                    String.class, String.class, String.class, String.class,
                    boolean.class, boolean.class, boolean.class)
                    .call(liveCardView, awemeId, parentScene, thirdId, category, isRealMute, isMobileNetVisible, isNoWifiVisible);
        } catch (Throwable e) {
        }
    }

    public static void stopPreview(View liveCardView, boolean isAutoPlay) {
        if (SdkGlobals.liveConfig == null) {
            return;
        }
        try {
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("stopPreview",
                    View.class, boolean.class).call(liveCardView, isAutoPlay);
        } catch (Throwable e) {
        }
    }

    public static boolean isLiveSdkAvailable() {
        try {
            // Only checks that the class can be loaded; it ignores liveConfig and does not check
            // the bridge's methods, so true does not mean the other calls will succeed.
            Class.forName("com.bytedance.sdk.dp.DPLiveBridge");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static LiveData<Boolean> observeFollowListEmpty(View followListView) {
        if (SdkGlobals.liveConfig == null) {
            return null;
        }
        try {
            // The raw LiveData cast leaves the Boolean element type unchecked at this point.
            return (LiveData) ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge")
                    .method("getFollowListEmpty", View.class).call(followListView);
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isLiveInitialized() {
        boolean result = false;
        try {
            // The live SDK counts as initialised when TTLiveService.getLiveService() returns
            // non-null; any reflective failure leaves result false, and the outcome is logged
            // either way.
            result = ReflectUtil.onClass("com.bytedance.android.livesdkapi.TTLiveService").method("getLiveService").call() != null;
        } catch (Throwable e) {
        }
        LogUtil.debug("RLiveHelper", "isLiveInitialized: " + result);
        return result;
    }

    public static LiveData<Boolean> observeFollowListError(View followListView) {
        if (SdkGlobals.liveConfig == null) {
            return null;
        }
        try {
            return (LiveData) ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge")
                    .method("getFollowListError", View.class).call(followListView);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void initEnv() {
        DPSdkConfig.LiveConfig config = SdkGlobals.liveConfig;
        if (config == null) {
            return;
        }
        try {
            String appName = config.mAppName;
            String appId = config.mAppId;
            // Null or empty config values fall back: the app name to AppInfo.getAppName() and the
            // app id to SdkGlobals.appId, so a config with a null mAppId sends SdkGlobals.appId to
            // setEnv.
            if (TextUtils.isEmpty(appName)) {
                appName = AppInfo.getAppName();
            }
            if (TextUtils.isEmpty(appId)) {
                appId = SdkGlobals.appId;
            }
            // setEnv takes the licence name, app id and app name in that order; the licence name
            // is read from the config with no fallback.
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("setEnv",
                    String.class, String.class, String.class).call(SdkGlobals.liveConfig.mLicenseName, appId, appName);
        } catch (Throwable e) {
        }
    }

    public static void startPreview(View liveCardView) {
        if (SdkGlobals.liveConfig == null) {
            return;
        }
        try {
            // Takes only the card view; the autoplay flag is passed only when stopping the
            // preview.
            ReflectUtil.onClass("com.bytedance.sdk.dp.DPLiveBridge").method("startPreview",
                    View.class).call(liveCardView);
        } catch (Throwable e) {
        }
    }

}
