/*
 * Adapts the mediation SDK's rewarded video ad to the TradPlus reward adapter contract.
 * loadCustomAd reads placement and options from the server and local extras, registers the load
 * listener with InterstitialCallbackRouter and initialises the SDK through GMInitManager;
 * loadConfig then waits for the SDK config before requestRewardVideo builds a slot and loads a new
 * GMRewardAd. A load counts as successful only once the video is cached, and isReady and showAd
 * work on that stored ad. showAd attaches one listener for the main playback and one for the
 * play-again playback, each keeping its own reward verdict that becomes a reward event when that
 * playback closes. clean detaches the listeners, destroys the ad and drops the config callback and
 * the router entries.
 */
package com.lanvanex.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.pushcenter.utils.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class GMInterstitialVideo extends TPRewardAdapter {
    public static final String TAG = "GMRewardVideo";
    private String placementId;
    private String userId;
    private String customData;
    /**
     * Raw download-confirm setting from the "popconfirm" server extra, converted by
     * GMInitManager.popConfim when the slot is built.
     */
    private int mPopConfirm = 0;
    /**
     * Orientation code, default 1; set only from a non-zero "direction" server extra, and any
     * value other than 1 is sent to the SDK as 2.
     */
    private int direction = 1;
    //用于回调
    private InterstitialCallbackRouter mCallbackRouter;
    private int onRewardedAdShow = 0;
    private int onRewardedAdAgainShow = 0;
    //激励是否有效
    private boolean hasGrantedReward = false;
    private boolean hasGrantedAgainReward = false;
    private boolean canAgain;
    /**
     * Replaced on every request and nulled by clean, so isReady and showAd see only the latest
     * loaded ad.
     */
    private GMRewardAd mGMRewardAd;
    /**
     * config配置拉取完成的回调
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        // Registered by loadConfig only when the config is not yet available, and unregistered in
        // clean so a late config arrival cannot start a request afterwards.
        @Override
        public void configLoad() {
            //配置拉取完成，可以进行广告请求了
            Log.i(TAG, "config配置Load成功，请求广告 ");
            requestRewardVideo();
        }
    };

    /**
     * 加载config配置成功后开始请求广告
     */
    private void loadConfig() {
        // When the config is already present the request goes out at once; otherwise it waits for
        // the callback above, so the request never goes out before the config has loaded.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //config配置已经拉取成功,进行广告请求
            Log.i(TAG, "当前config配置存在,直接请求广告 ");
            requestRewardVideo();
        } else {     //借助监听，待config配置拉取成功后进行广告请求
            Log.i(TAG, "当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    /**
     * 请求激励视频
     */
    private void requestRewardVideo() {
        // The ad is built from the globally tracked Activity rather than the Context passed to
        // loadCustomAd; with no Activity the load fails through the listener and no SDK call is
        // made.
        Activity activity = GlobalTradPlus.getInstance().getActivity();//GMRewardAd 一定要使用Activity加载
        if (activity == null) {     //判断activity为空时给与错误码回调
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError("Context is not Acvitiy context"));
            }

            Log.i(TAG, "GMRewardAd need activity，but activity == null.");
            return;
        }

        //配置rewardAd的参数
        Map<String, String> extraMap = new HashMap<>();
        if (!TextUtils.isEmpty(customData)) {
            extraMap.put("pangle", customData);//自定义数据的字段为pangle
            Log.i(TAG, "customData: " + customData);
        }
        //每次请求都重新创建实例
        mGMRewardAd = null;
        mGMRewardAd = new GMRewardAd(activity, placementId);

        GMAdSlotRewardVideo adSlotRewardVideo = new GMAdSlotRewardVideo.Builder()
                .setCustomData(extraMap)
                .setDownloadType(GMInitManager.popConfim(mPopConfirm))//下载确认弹窗类型
                .setUserID(TextUtils.isEmpty(userId) ? "" : userId) //用户的id,未传则为空
                .setOrientation(direction == 1 ? 1 : 2)//传入广告方向
                .build();

        //请求激励视频，并设置广告的回调
        mGMRewardAd.loadAd(adSlotRewardVideo, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                //广告加载成功的回调
                Log.i(TAG, "onRewardVideoAdLoad: ");

            }

            @Override
            public void onRewardVideoCached() {     //video资源缓存成功，可以播放的回调
                Log.i(TAG, "onRewardVideoCached: 缓存成功");
                setFirstLoadedTime();
                if (mLoadAdapterListener != null) {
                    // The network object is stored before loadAdapterLoaded so the base adapter
                    // already holds the ad when the caller is notified.
                    setNetworkObjectAd(mGMRewardAd);
                    mLoadAdapterListener.loadAdapterLoaded(null);
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {    //广告加载失败的回调
                Log.i(TAG, "onRewardVideoLoadFail: code :" + adError.code + ", message :" + adError.message);
                TPError error = new TPError("Third-party network failed to provide an ad.");
                error.setErrorCode(adError.code + "");
                error.setErrorMessage(adError.message);

                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(error);
                }
            }

        });
    }

    @Override
    public void clean() {
        Log.i(TAG, "clean: ");
        if (mGMRewardAd != null) {
            // Both listeners are cleared before destroy so no show callback reaches the router
            // after cleanup.
            mGMRewardAd.setRewardAdListener(null);
            mGMRewardAd.setRewardPlayAgainListener(null);
            mGMRewardAd.destroy();
            mGMRewardAd = null;
        }
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        // Router entries are removed only when a placement was read, so clean before any load
        // leaves the router untouched.
        if (placementId != null)
            mCallbackRouter.removeListeners(placementId);
    }

    /**
     * 网络渠道的名称
     */
    @Override
    public String getNetworkName() {
        // The name comes from the shared request utilities rather than a constant in this class.
        return RequestUtils.getInstance().getCustomAs("49");
    }

    /**
     * 网络渠道的SDK版本
     */
    @Override
    public String getNetworkVersion() {
        return GMMediationAdSdk.getSdkVersion();
    }

    @Override
    public boolean isReady() {
        // All three must hold: an ad instance exists, the SDK reports it ready, and the base
        // adapter's timeout check has not expired.
        return mGMRewardAd != null && mGMRewardAd.isReady() && !isAdsTimeOut();
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras) {

        // Without a load listener nothing could be reported, so the method returns silently and
        // loads nothing.
        if (mLoadAdapterListener == null) return;
        //校验参数是否正确
        if (serverExtras == null || serverExtras.size() <= 0) {
            mLoadAdapterListener.loadAdapterLoadFailed(new TPError("Native Network or Custom Event adapter was configured incorrectly."));
            return;
        }
        placementId = serverExtras.get("placementId");
        // Only keys that are present change the fields, so values from an earlier call stay in
        // place when a later call omits them.
        if (serverExtras.get("popconfirm") != null) mPopConfirm = Integer.parseInt(serverExtras.get("popconfirm"));
        String directionCode = serverExtras.get("direction");
        if (!TextUtils.isEmpty(directionCode) && Integer.parseInt(directionCode) != 0) {
            direction = Integer.parseInt(directionCode);
            Log.i(TAG, "direction: " + direction);
        }
        if (localExtras != null && localExtras.size() > 0) {
            //检查自定义userId是否有传入
            if (localExtras.containsKey("user_id")) {
                // A present but empty or null user_id is stored as "", and requestRewardVideo also
                // sends "" when userId was never set.
                userId = (String) localExtras.get("user_id");
                if (TextUtils.isEmpty(userId)) {
                    userId = "";
                }

            }
            if (localExtras.containsKey("custom_data")) {
                customData = (String) localExtras.get("custom_data");
                if (TextUtils.isEmpty(customData)) {
                    customData = "";
                }
            }
            if (localExtras.containsKey("reward_again")) {
                canAgain = true;
            }
        }
        //回调路由
        mCallbackRouter = InterstitialCallbackRouter.getInstance();
        // Registers the listener under placementId and then reads back whatever the router holds
        // for that id, so later load callbacks go through the router's entry instead of the
        // original reference.
        mCallbackRouter.addListener(placementId, mLoadAdapterListener);
        mLoadAdapterListener = mCallbackRouter.getListener(placementId);

        // The ad is requested only after SDK init succeeds; an init failure is passed on as a load
        // failure carrying the SDK's error code and message.
        GMInitManager.getInstance().initSDK(context, localExtras, serverExtras, new TPInitMediation.InitCallback() {
            @Override
            public void onSuccess() {
                //SDKInit success , loadAds
                loadConfig();
            }

            @Override
            public void onFailed(String error, String message) {
                if (mLoadAdapterListener != null) {
                    TPError tpError = new TPError("Third-party network SDK failed to init");
                    tpError.setErrorCode(error);
                    tpError.setErrorMessage(message);
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }
            }
        });
    }

    @Override
    public void showAd() {
        // Without a show listener the ad is not shown at all.
        if (mShowListener == null) return;

        //回调路由
        mCallbackRouter.addShowListener(placementId, mShowListener);

        Activity activity = GlobalTradPlus.getInstance().getActivity();//GMRewardAd 一定要使用Activity
        if (activity == null) {     //判断activity为空时给与错误码回调
            if (mCallbackRouter.getShowListener(placementId) != null) {
                mCallbackRouter.getShowListener(placementId).onAdVideoError(new TPError("Context is not Acvitiy context"));
            }

            return;
        }

        // Created up front but only reported when no ad instance exists, with the message replaced
        // to name that cause.
        TPError error = new TPError("Unspecified error.");
        if (mGMRewardAd == null) {
            if (mCallbackRouter.getShowListener(placementId) != null) {
                error.setErrorMessage("showFailed: GMRewardAd == null");
                mCallbackRouter.getShowListener(placementId).onAdVideoError(error);
            }
            return;
        }
        //设置rewardAd的交互回调
        mGMRewardAd.setRewardAdListener(mGMRewardedAdListener);
        //设置再看一个监听
        mGMRewardAd.setRewardPlayAgainListener(new GMRewardedAdListener() {
            @Override
            public void onRewardClick() {
                Log.i(TAG, "onRewardClick: ");
                if (mCallbackRouter.getShowListener(placementId) != null) {
                    mCallbackRouter.getShowListener(placementId).onAdAgainVideoClicked();
                }
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                /*
                 * 激励视频验证结果回调，奖励是否有效由rewardItem.rewardVerify()判断，关闭时据此发放奖励
                 */
                boolean rewardVerify = rewardItem.rewardVerify();
                Log.i(TAG, "onRewardVerify 是否有效 :" + rewardVerify);
                // The play-again verdict is kept apart from the main playback's hasGrantedReward.
                hasGrantedAgainReward = rewardVerify;
            }

            @Override
            public void onRewardedAdClosed() {
                Log.i(TAG, "onRewardedAdClosed: ");
                if (mCallbackRouter.getShowListener(placementId) != null) {
                    // The play-again reward is sent before onAdClosed and only if that playback's
                    // own verify result was true; for example, verify false gives onAdClosed
                    // alone.
                    if (hasGrantedAgainReward) {
                        mCallbackRouter.getShowListener(placementId).onPlayAgainReward();
                    }
                    mCallbackRouter.getShowListener(placementId).onAdClosed();
                }
            }

            @Override
            public void onRewardedAdShow() {
                Log.i(TAG, "onRewardedAdShow: ");

                if (mCallbackRouter.getShowListener(placementId) != null) {
                    // The play-again start also sends onAdShown, followed by the play-again
                    // specific start event.
                    mCallbackRouter.getShowListener(placementId).onAdShown();
                    mCallbackRouter.getShowListener(placementId).onAdAgainVideoStart();
                }
            }

            @Override
            public void onRewardedAdShowFail(AdError adError) {
                Log.i(TAG, "onRewardedAdShowFail: code :" + adError.code + ", message :" + adError.message);
                if (mCallbackRouter != null) {
                    if (mCallbackRouter.getShowListener(placementId) != null) {
                        TPError error = new TPError("Didn't find valid adv.Show Failed");
                        error.setErrorCode(adError.code + "");
                        error.setErrorMessage(adError.message);
                        mCallbackRouter.getShowListener(placementId).onAdVideoError(error);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {
                Log.i(TAG, "onVideoComplete: ");
                if (mCallbackRouter.getShowListener(placementId) != null) {
                    mCallbackRouter.getShowListener(placementId).onAdAgainVideoEnd();
                }
            }

            @Override
            public void onVideoError() {
                // Unlike the main listener, this path does not log before reporting the error.
                if (mCallbackRouter.getShowListener(placementId) != null) {
                    mCallbackRouter.getShowListener(placementId).onAdVideoError(new TPError("Didn't find valid adv.Show Failed"));
                }
            }
        });
        // Both listeners must be set before this call, since the SDK delivers show events through
        // them.
        mGMRewardAd.showRewardAd(activity);
    }


    /**
     * 激励广告交互回调
     */
    private final GMRewardedAdListener mGMRewardedAdListener = new GMRewardedAdListener() {

        // Each handler fetches the show listener from the router by placementId when the event
        // fires, so it reaches whatever listener is registered for that id at that moment.
        @Override
        public void onRewardClick() {
            Log.i(TAG, "onRewardClick: ");
            if (mCallbackRouter.getShowListener(placementId) != null) {
                mCallbackRouter.getShowListener(placementId).onAdVideoClicked();
            }
        }

        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            /*
             * 激励视频验证结果回调，奖励是否有效由rewardItem.rewardVerify()判断，关闭时据此发放奖励
             */
            boolean rewardVerify = rewardItem.rewardVerify();
            Log.i(TAG, "onRewardVerify 是否有效 :" + rewardVerify);
            // The verdict is only stored here; onReward is sent later, when the ad closes.
            hasGrantedReward = rewardVerify;
        }

        @Override
        public void onRewardedAdClosed() {
            Log.i(TAG, "onRewardedAdClosed: ");

            if (mCallbackRouter.getShowListener(placementId) != null) {
                // Reward is sent before onAdClosed, and only for a true verdict; a false verdict
                // or no verify callback yields just onAdClosed.
                if (hasGrantedReward) {
                    mCallbackRouter.getShowListener(placementId).onReward();
                }
                mCallbackRouter.getShowListener(placementId).onAdClosed();
            }
        }

        @Override
        public void onRewardedAdShow() {
            Log.i(TAG, "onRewardedAdShow: ");

            if (mCallbackRouter.getShowListener(placementId) != null) {
                mCallbackRouter.getShowListener(placementId).onAdShown();
                // onAdShown is always paired with the main video start event, matching the
                // play-again listener's pairing with its own start event.
                mCallbackRouter.getShowListener(placementId).onAdVideoStart();
            }
        }

        @Override
        public void onRewardedAdShowFail(AdError adError) {
            Log.i(TAG, "onRewardedAdShowFail: code :" + adError.code + ", message :" + adError.message);
            if (mCallbackRouter.getShowListener(placementId) != null) {
                TPError error = new TPError("Didn't find valid adv.Show Failed");
                error.setErrorCode(adError.code + "");
                error.setErrorMessage(adError.message);
                mCallbackRouter.getShowListener(placementId).onAdVideoError(error);
            }
        }

        @Override
        public void onSkippedVideo() {
            // Skipping is only logged, with no router event, so a skipped video reports nothing
            // until it closes.
            Log.i(TAG, "onSkippedVideo: ");

        }

        @Override
        public void onVideoComplete() {
            Log.i(TAG, "onVideoComplete: ");
            if (mCallbackRouter.getShowListener(placementId) != null) {
                // Completion of the main video maps to onAdVideoEnd, while the play-again listener
                // maps the same SDK event to onAdAgainVideoEnd.
                mCallbackRouter.getShowListener(placementId).onAdVideoEnd();
            }
        }

        @Override
        public void onVideoError() {
            Log.i(TAG, "onVideoError: ");
            if (mCallbackRouter.getShowListener(placementId) != null) {
                // This SDK event carries no code, so the error has only the generic message,
                // unlike onRewardedAdShowFail which copies the SDK's code and message.
                mCallbackRouter.getShowListener(placementId).onAdVideoError(new TPError("Didn't find valid adv.Show Failed"));
            }
        }
    };
}
