/*
 * Adapts a template-style native ad from the GMMediationAdSdk to the TradPlus native adapter
 * contract. loadCustomAd reads placement and size extras, initializes the SDK through
 * GMInitManager, and then calls loadConfig. loadConfig either requests the ad at once or waits for
 * the config callback to do it. requestNative loads ads, keeps the first, wraps it in
 * GMNativeData, binds dislike handling and the express listener, and calls render. The load counts
 * as successful only when rendering succeeds. The once-only flags and the shared ad objects live
 * on this instance until clean destroys the loader and ad and unregisters the config callback.
 */
package com.lanvanex.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.lanvanex.ads.adapter.utils.UIUtils;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.TPLoadAdapterListener;
import com.tradplus.ads.base.adapter.nativead.TPNativeAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.pushcenter.utils.RequestUtils;

import java.util.List;
import java.util.Map;

public class GMNative extends TPNativeAdapter {
    public static final String TAG = "GMNative";
    public static final int NATIVE_DEFAULT_WIDTH = 320;
    /**
     * Fallback height in dp, used only when neither width nor height arrives through the local
     * extras.
     */
    public static final int NATIVE_DEFAULT_HEIGHT = 340;
    private String mPlacementId;
    /**
     * Parsed from the server extra "popconfirm"; stays 0 when that key is absent.
     */
    private int mPopConfirm;
    /**
     * Size in dp passed to setImageAdSize; comes from the local extras or from the screen-width
     * fallback in loadCustomAd.
     */
    private int mWidth;
    private int mHeight;
    /**
     * Wrapper handed to the load listener on render success; the show, click and close callbacks
     * below forward into it.
     */
    private GMNativeData mGMNativeData;
    private GMNativeAd gmNativeAd;
    private GMUnifiedNativeAd mTTAdNative;
    /**
     * Flags set from 0 to 1 so show, click and close are each forwarded at most once for this
     * adapter instance.
     */
    private int onAdShow = 0;
    private int onAdClick = 0;
    private int onAdClosed = 0;

    //穿山甲配置Config加载回调
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        // Runs once the SDK config arrives after loadConfig registered this callback; only then is
        // the ad request issued.
        @Override
        public void configLoad() {
            Log.i(TAG, "config配置Load成功，请求广告 ");
            //配置加载完成，可以请求自有广告
            requestNative();
        }
    };


    private final GMNativeExpressAdListener mGMNativeExpressAdListener = new GMNativeExpressAdListener() {
        @Override
        public void onAdClick() {
            // The click is forwarded only the first time, and only after the wrapper exists.
            if (mGMNativeData != null && onAdClick == 0) {
                Log.i(TAG, "onAdClick: ");
                onAdClick = 1;
                mGMNativeData.adClicked();
            }
        }

        @Override
        public void onAdShow() {
            if (mGMNativeData != null && onAdShow == 0) {
                Log.i(TAG, "onAdShow: ");
                onAdShow = 1;
                mGMNativeData.adShown();
            }
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            // A render failure is reported as a load failure, because loaded is signalled only
            // from onRenderSuccess; the int code is turned into a string for TPError.
            Log.i(TAG, "onRenderFail:  code :" + code + ", message :" + msg);
            TPError loadError = new TPError("Third-party network failed to provide an ad.");
            loadError.setErrorCode("" + code);
            loadError.setErrorMessage(msg);
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(loadError);
            }
        }

        @Override
        public void onRenderSuccess(float width, float height) {
            Log.i(TAG, "onRenderSuccess: 渲染成功");
            // This, not onAdLoaded, is the point where the load completes for TradPlus, since the
            // express view is only usable after rendering.
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoaded(mGMNativeData);
            }
        }
    };

    /**
     * Needs the current Activity from GlobalTradPlus; without one it only logs and returns, and
     * the load continues with no dislike callback attached.
     */
    private void bindDislike() {
        final Activity activity = GlobalTradPlus.getInstance().getActivity();
        if (activity == null) {
            Log.i(TAG, "bindDislike need activity，but activity == null.");
            return;
        }

        //使用默认模板中默认dislike弹出样式
        if (gmNativeAd.hasDislike()) {
            Log.i(TAG, "hasDislike: ");
            // The callback is registered only when the ad reports dislike support.
            gmNativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value) {
                    // Selecting a reason destroys the ad, then reports close; onCancel shares the
                    // onAdClosed flag, so whichever fires first sends the single close event.
                    Log.i(TAG, "onSelected: ");
                    //用户选择不喜欢原因后，移除广告展示
                    gmNativeAd.destroy();
                    if (onAdClosed == 0) {
                        if (mGMNativeData != null) {
                            mGMNativeData.adClosed();
                        }
                        onAdClosed = 1;
                    }
                }

                @Override
                public void onCancel() {
                    if (onAdClosed == 0) {
                        Log.i(TAG, "onCancel: ");
                        if (mGMNativeData != null) {
                            mGMNativeData.adClosed();
                        }
                        onAdClosed = 1;
                    }
                }

                @Override
                public void onRefuse() {

                }
            });
        }
    }


    /**
     * The ad request must wait for the SDK config. If the config is missing, the registered
     * callback calls requestNative later, and clean unregisters it.
     */
    private void loadConfig() {
        //一定要判断是否Config配置已经加载成功，穿山甲的特殊机制，成功后会回调。
        if (!GMMediationAdSdk.configLoadSuccess()) {
            Log.i(TAG, "当前config配置不存在，正在请求config配置....");
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        } else {
            //配置加载完成，可以请求自有广告
            Log.i(TAG, "当前config配置存在,直接请求广告 ");
            requestNative();
        }
    }

    private void requestNative() {
        //创建TTAdNative对象,用于调用广告请求接口
        //Create the TTAdNative object to call the ad request interface
        Context context = GlobalTradPlus.getInstance().getContext();
        // Without an application context no loader can be built, so the load fails at once with
        // "Context == null".
        if (context == null) {
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError("Context == null"));
            }
            Log.i(TAG, "GMUnifiedNativeAd need context，but context == null.");
            return;
        }
        // A fresh loader is made on each request and kept so clean can destroy it.
        mTTAdNative = new GMUnifiedNativeAd(context, mPlacementId);


        // Example: with no size extras on a 360dp-wide screen, the slot asks for 360x340 dp. Three
        // ads are requested, but only the first is used.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                //个性化模板广告需要传入期望广告view的宽、高,单位dp，
                // 请传入实际需要的大小，
                // 比如： 广告下方拼接logo、适配刘海屏等，
                // 需要考虑实际广告大小
                .setAdStyleType(1)
                .setImageAdSize(mWidth, mHeight)
                .setAdCount(3)
                .build();
        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(List<GMNativeAd> gmNativeAds) {
                // A null or empty list only logs and returns.
                if (gmNativeAds == null || gmNativeAds.isEmpty()) {
                    Log.i(TAG, "onAdLoaded: ad is null!");
                    return;
                }
                gmNativeAd = gmNativeAds.get(0);

                // Only express (template) ads are handled; any other kind is reported as a load
                // failure with an explanatory message.
                if (gmNativeAd.isExpressAd()) {
                    // The wrapper is built before bindDislike and the listener are set up, because
                    // their callbacks forward into mGMNativeData.
                    mGMNativeData = new GMNativeData(gmNativeAd);
                    Log.i(TAG, "isExpressAd: 是模版类型");
                    //模板广告需要设置监听
                    bindDislike();
                    // The listener is attached before render so the render outcome reaches
                    // onRenderSuccess or onRenderFail.
                    gmNativeAd.setNativeAdListener(mGMNativeExpressAdListener);
                    //需要主动调用render进行渲染
                    gmNativeAd.render();
                } else {//自渲染类型
                    Log.i(TAG, "not ExpressAd: 不是模版类型，暂不支持");
                    TPError loadError = new TPError("Third-party network failed to provide an ad.");
                    String msg = "not ExpressAd: 不是模版类型，暂不支持";
                    loadError.setErrorMessage(msg);

                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoadFailed(loadError);
                    }
                    return;
                }

            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // The SDK's numeric code and message are copied into the TPError passed to the
                // load listener.
                Log.i(TAG, "onAdLoadedFail:  code :" + adError.code + ", message :" + adError.message);
                TPError loadError = new TPError("Third-party network failed to provide an ad.");
                loadError.setErrorCode("" + adError.code);
                loadError.setErrorMessage(adError.message);
                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(loadError);
                }

            }
        });
    }

    @Override
    public void clean() {
        // The loader is released first, then the ad's listeners are cleared before it is
        // destroyed.
        if (mTTAdNative != null) {
            mTTAdNative.destroy();
            mTTAdNative = null;
        }

        if (gmNativeAd != null) {
            gmNativeAd.setNativeAdListener(null);
            gmNativeAd.setVideoListener(null);
            gmNativeAd.destroy();
            gmNativeAd = null;
        }
        // Unregistering stops a late config load from starting requestNative after cleanup.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    @Override
    public String getNetworkName() {
        return RequestUtils.getInstance().getCustomAs("49");
    }

    @Override
    public String getNetworkVersion() {
        return GMMediationAdSdk.getSdkVersion();
    }

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localServiceExtras, Map<String, String> serverExtras) {
        // Without a load listener there is nowhere to report a result, so nothing is loaded.
        if (mLoadAdapterListener == null) return;

        // With null or empty server extras, mPlacementId stays unset and mPopConfirm keeps its
        // current value.
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get("placementId");
            String popConfirm = serverExtras.get("popconfirm");
            // A missing "popconfirm" keeps the default.
            if (popConfirm != null) mPopConfirm = Integer.parseInt(popConfirm);
        }

        if (localServiceExtras != null && localServiceExtras.size() > 0) {
            if (localServiceExtras.containsKey("com_tp_ad_width")) {
                // The local extras are cast to Integer and unboxed into the dp size fields.
                int width = (Integer) localServiceExtras.get("com_tp_ad_width");
                mWidth = width;
            }
            if (localServiceExtras.containsKey("com_tp_ad_height")) {
                int height = (Integer) localServiceExtras.get("com_tp_ad_height");
                mHeight = height;
            }
        }

        // The fallback applies only when both are non-positive. If just one is given, for example
        // width 300 and height 0, the request goes out as 300x0.
        if (mWidth <= 0 && mHeight <= 0) {
            //width max,height autoSize
            mWidth = (int) UIUtils.getScreenWidthDp(context);
            mHeight = NATIVE_DEFAULT_HEIGHT;
        }

        // Init success continues to loadConfig; init failure becomes a load failure that carries
        // the SDK's code and message.
        GMInitManager.getInstance().initSDK(context,
                localServiceExtras, serverExtras, new TPInitMediation.InitCallback() {
                    @Override
                    public void onSuccess() {
                        loadConfig();
                    }

                    @Override
                    public void onFailed(String code, String message) {
                        if (mLoadAdapterListener != null) {
                            TPError error = new TPError("Third-party network SDK failed to init");
                            error.setErrorCode(code);
                            error.setErrorMessage(message);
                            mLoadAdapterListener.loadAdapterLoadFailed(error);
                        }
                    }
                });
    }
}
