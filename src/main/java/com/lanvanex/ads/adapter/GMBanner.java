/*
 * Loads a banner ad through the GM mediation SDK (GMMediationAdSdk) and reports the result to the
 * TradPlus banner adapter base. loadCustomAd reads the placement, size, close-button and
 * download-confirm settings from the server extras. It then asks the shared GMInitManager to
 * initialize the SDK, and on success loadConfig either requests at once or waits for the SDK's
 * config callback. requestBanner builds the ad slot and loads the ad; a ready ad with a view is
 * wrapped in a TPBannerAdImpl, which the listener then uses to forward show, click and close
 * events. clean releases the banner and the config callback.
 */
package com.lanvanex.ads.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.banner.TPBannerAdImpl;
import com.tradplus.ads.base.adapter.banner.TPBannerAdapter;
import com.tradplus.ads.base.common.TPError;
import com.tradplus.ads.pushcenter.utils.RequestUtils;

import java.util.Map;

public class GMBanner extends TPBannerAdapter {

    private static final String TAG = "GMBanner";
    /**
     * Set from server extras in loadCustomAd and also used as the suffix of the ad-size key, so it
     * is assigned before that key is looked up.
     */
    private String mPlacementId;

    /**
     * Stays null until a load succeeds; every listener callback checks it, so events that arrive
     * before then are dropped.
     */
    private TPBannerAdImpl mTpBannerAd;

    /**
     * Replaced on each requestBanner call after the previous instance is destroyed; clean releases
     * it and sets it to null.
     */
    private GMBannerAd mGMBannerAd;
    //广告尺寸，100为自定义宽高
    private Integer mAdSize = 1;
    //下载二次确认弹窗类型
    private int mPopConfirm = 0;

    /**
     * Set to 1 on the first onAdShow that finds a wrapper, so adShown is reported at most once for
     * this adapter instance; nothing in this class resets it.
     */
    private int onAdShow = 0;

    //关闭按钮：1:显示，其它:不显示
    private int mIsclosable = 1;

    /**
     * Registered by loadConfig only when the SDK config is not yet loaded; its configLoad starts
     * the actual request, and clean unregisters it.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.i(TAG, "config配置Load成功，请求广告 ");
            requestBanner();
        }
    };


    /**
     * Attached to each new GMBannerAd in requestBanner and detached in clean; it forwards SDK
     * events to mTpBannerAd.
     */
    private final GMBannerAdListener mGMBannerAdListener = new GMBannerAdListener() {
        @Override
        public void onAdOpened() {
            //广告打开
        }

        @Override
        public void onAdLeftApplication() {
            //广告点击跳转离开当前应用
        }

        @Override
        public void onAdClosed() {
            Log.i(TAG, "onAdClosed: ");

            if(mTpBannerAd != null){
                mTpBannerAd.adClosed();
            }
        }

        @Override
        public void onAdClicked() {
            Log.i(TAG, "onAdClicked: ");

            if(mTpBannerAd != null){
                mTpBannerAd.adClicked();
            }
        }

        @Override
        public void onAdShow() {
            // Example: if the SDK calls onAdShow twice, the first call sets the flag to 1 and
            // calls adShown, and the second finds the flag at 1 and does nothing.
            if(mTpBannerAd != null && onAdShow == 0) {
                Log.i(TAG, "onAdShow: ");
                //当前Banner广告被展示并且可见，此方法触发

                onAdShow = 1;

                mTpBannerAd.adShown();
            }

        }

        @Override
        public void onAdShowFail(AdError adError) {
            //Banner 展示失败
            Log.i(TAG, "onAdShowFail: "+" code :"+adError.code+", message :"+adError.message);

            // A show failure is passed on through the load listener, with the SDK's numeric code
            // turned into a string.
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Didn't find valid adv.Show Failed");
                tpError.setErrorCode(adError.code+"");
                tpError.setErrorMessage(adError.message);
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
        }
    };

    /**
     * Passes the banner size values 1 through 5 through unchanged and maps anything else to 1; for
     * example, 3 yields 3, while 0 or 7 yield 1. The custom value 100 never reaches here, because
     * requestBanner handles it separately.
     */
    private Integer calculateAdSize(int adSize) {
        if (adSize == 1) {
            return 1;
        }

        if (adSize == 2) {
            return 2;
        }

        if (adSize == 3) {
            return 3;
        }

        if (adSize == 4) {
            return 4;
        }

        if (adSize == 5) {
            return 5;
        }
        return 1;
    }

    /**
     * Requests at once when the SDK already reports a loaded config; otherwise the request is left
     * to mSettingConfigCallback, so on either path requestBanner is the next step.
     */
    private void loadConfig() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            Log.i(TAG, "当前config配置存在,直接请求广告 ");
            requestBanner();
        } else {
            Log.i(TAG, "当前config配置不存在，正在请求config配置....");
            //如果config还没加载，注册config加载回调
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void requestBanner() {
        // The banner is built from the activity held by GlobalTradPlus, not from the context
        // passed to loadCustomAd; with no activity, the load fails at once.
        Activity activity =  GlobalTradPlus.getInstance().getActivity();

        if (activity == null) {
            if (mLoadAdapterListener != null) {
                mLoadAdapterListener.loadAdapterLoadFailed(new TPError("Context is not Acvitiy context"));
            }

            Log.i(TAG, "GMBannerAd need activity，but activity == null.");
            return;
        }
        // Destroying the previous banner before the field is replaced keeps only one live
        // GMBannerAd per adapter.
        if (mGMBannerAd != null) {
            mGMBannerAd.destroy();
        }
        mGMBannerAd = new GMBannerAd(activity, mPlacementId);
        mGMBannerAd.setAdBannerListener(mGMBannerAdListener);

        //构建广告请求参数AdSlot
        int adS = 6;

        GMAdSlotBanner adSlot = null;

        // Size 100 selects the custom slot, which passes the fixed value in adS together with
        // mAdWidth and mAdHeight, both set from the server in loadCustomAd; any other size goes
        // through calculateAdSize. Both paths show the close button only when mIsclosable is
        // exactly 1, and both take the download type from GMInitManager.popConfim.
        adSlot = mAdSize == 100 ? new GMAdSlotBanner.Builder()
                .setBannerSize(adS).setImageAdSize(mAdWidth,mAdHeight)
                .setAllowShowCloseBtn(mIsclosable == 1 ? true : false)
                .setDownloadType(GMInitManager.popConfim(mPopConfirm))
                .build() : new GMAdSlotBanner.Builder()
                .setBannerSize(calculateAdSize(mAdSize))
                .setAllowShowCloseBtn(mIsclosable == 1 ? true : false)
                .setDownloadType(GMInitManager.popConfim(mPopConfirm))
                .build();

        //请求广告
        mGMBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                //banner加载完成
                if (mLoadAdapterListener != null) {

                    // A loaded ad is checked for readiness before its view is taken; an ad that is
                    // not ready is reported as a load failure.
                    if(!mGMBannerAd.isReady()){
                        //校验广告有效性
                        Log.i(TAG, "Failed, mGMBannerAd.isReady() return false , 广告已经无效，建议重新请求 ");

                        TPError tpError = new TPError("Third-party network failed to provide an ad.");

                        tpError.setErrorMessage("Failed, mGMBannerAd.isReady() return false , 广告已经无效，建议重新请求");

                        mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                        return;
                    }

                    //获取banner广告
                    View bannerView = mGMBannerAd.getBannerView();

                    // A ready ad without a view is also reported as a failure, so the wrapper is
                    // never built around a null view.
                    if (bannerView == null) {
                        Log.i(TAG, "Failed, mGMBannerAd.getBannerView() == null ");

                        TPError tpError = new TPError("Third-party network failed to provide an ad.");

                        tpError.setErrorMessage("mGMBannerAd.getBannerView() == null");

                        mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                        return;
                    }

                    // Layout params are applied before the view is handed over inside the wrapper.
                    setBannerLayoutParams(bannerView);

                    Log.i(TAG, "onAdLoaded: ");
                    // The wrapper is stored before loadAdapterLoaded, so show, click and close
                    // events that arrive afterwards can find it.
                    mTpBannerAd = new TPBannerAdImpl(mGMBannerAd,bannerView);

                    mLoadAdapterListener.loadAdapterLoaded(mTpBannerAd);
                }
            }

            @Override
            public void onAdFailedToLoad(AdError adError) {
                Log.i(TAG, "onAdFailedToLoad: code :"+adError.code+", message :"+adError.message);

                // The SDK's numeric error code is carried as a string, next to its message.
                TPError tpError = new TPError("Third-party network failed to provide an ad.");

                tpError.setErrorCode(adError.code+"");
                tpError.setErrorMessage(adError.message);

                if (mLoadAdapterListener != null) {
                    mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                }

            }
        });
    }

    /**
     * 销毁Gromore banner广告
     */
    @Override
    public void clean() {
        //remove Gromore banner AD
        if (mGMBannerAd != null) {
            // The listener is detached before destroy, so no further banner events reach this
            // adapter; the config callback is unregistered even when no banner exists.
            mGMBannerAd.setAdBannerListener(null);
            mGMBannerAd.destroy();
            mGMBannerAd = null;
        }

        //移除config配置回调
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
    }

    /**
     * 当前渠道名称
     */
    @Override
    public String getNetworkName() {
        // Uses the same "49" ID string as GMConstant.NETWORK_GROMORE to look up the display name.
        return RequestUtils.getInstance().getCustomAs("49");
    }

    /**
     * 当前渠道SDK版本号
     */
    @Override
    public String getNetworkVersion() {
        return GMMediationAdSdk.getSdkVersion();
    }

    /**
     * Settings are parsed here first, so that requestBanner, which runs later from the init and
     * config callbacks, sees them.
     */
    @Override
    public void loadCustomAd(Context contextObject, final Map<String, Object> localExtras, Map<String, String> serverExtras) {
        //没有加载回调时不请求
        if (mLoadAdapterListener == null) {
            // Without a listener, nothing could receive the result, so no request is made.
            return;
        }

        // A null or empty map leaves the defaults: placement null, size 1, close button shown and
        // download confirm 0.
        if (serverExtras != null && serverExtras.size() > 0) {
            mPlacementId = serverExtras.get(GMConstant.AD_PLACEMENT_ID);
            // A missing popconfirm keeps the default.
            if (serverExtras.get(GMConstant.POP_CONFIRM) != null) mPopConfirm = Integer.parseInt(serverExtras.get(GMConstant.POP_CONFIRM));
            // Integer.parseInt throws NumberFormatException for a non-numeric value here, and also
            // for the pop-confirm and ad-size values.
            if(serverExtras.containsKey(GMConstant.IS_CLOSABLE)){
                mIsclosable = Integer.parseInt(serverExtras.get(GMConstant.IS_CLOSABLE));

                Log.i(TAG, "关闭按钮Isclosable: " + mIsclosable+" （目前仅MTG支持）");
            }

            // The size key carries the placement ID as a suffix; for example, placement "p1" is
            // looked up as "ad_sizep1".
            if (serverExtras.containsKey(GMConstant.ADSIZE+mPlacementId)){
                mAdSize = Integer.parseInt(serverExtras.get(GMConstant.ADSIZE+mPlacementId));
                Log.i(TAG, "AdSize: "+mAdSize);

                // Only the custom size 100 reads width and height for this placement from the
                // server extras.
                if(mAdSize == 100){
                    setAdHeightAndWidthByService(mPlacementId, serverExtras);
                    Log.i(TAG, "后台尺寸选择自定义Custom宽高值 AdWidth:"+mAdWidth+",  AdHeight:"+mAdHeight);
                }
            }
        }

        //初始化sdk
        GMInitManager.getInstance().initSDK(contextObject, localExtras, serverExtras, new TPInitMediation.InitCallback() {
            // Success moves on to the config check, which may still defer the request until the
            // SDK config loads.
            @Override
            public void onSuccess() {
                Log.i(TAG, "onSuccess: ");
                loadConfig();
            }

            @Override
            public void onFailed(String code, String msg) {
                // An init failure is reported with the code and message passed back by the init
                // manager.
                if (mLoadAdapterListener != null) {
                    TPError tPError = new TPError("Third-party network SDK failed to init");
                    tPError.setErrorCode(code);
                    tPError.setErrorMessage(msg);
                    mLoadAdapterListener.loadAdapterLoadFailed(tPError);
                }
            }
        });
    }

}
