/*
 * Initializes the GM mediation SDK once per app ID for the adapters, and maps the pop-confirm
 * setting to SDK download options. initSDK stores the app ID, name and pop-confirm from the server
 * extras, and SDK option flags from the local extras, in the singleton. It then calls back at once
 * when the base class reports the app ID as initialized. Otherwise it hands the callback to
 * hasInit and, unless that returns true, initializes the SDK with buildV2Config and reports
 * success one second later through sendResult. Because the fields live on the singleton, each
 * initSDK call overwrites the values from the previous one.
 */
package com.lanvanex.ads.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.base.adapter.TPDownloadConfirm;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.mobileads.util.TestDeviceUtil;

import java.util.Map;

/**
 * Handle Gromore initialization
 */
public class GMInitManager extends TPInitMediation {

    private static final String TAG = "Gromore";

    /**
     * Created lazily by getInstance and shared by every caller of it.
     */
    private static GMInitManager sInstance;

    private String appId;
    private String appName;
    /**
     * Read only inside buildV2Config, so it reaches the SDK options only when initSDK actually
     * initializes the SDK for an app ID.
     */
    private int mPopConfirm = 0;  //下载二次确认弹窗类型

    //标题栏皮肤
    private int mTitleBarTheme = 1;

    private String mPublisherDid;

    //是否是付费用户,默认为false
    private boolean mIsPaid = false;

    //是否允许SDK展示通知栏提示
    private boolean mAllowShowNotify = true;
    //是否在锁屏界面显示可下载的广告
    private boolean mAllowShowPageWhenScreenLock = false;

    //下载确认弹窗提醒
    private static boolean isConfirmDownload = true;

    /**
     * When null, buildV2Config builds the privacy config from the global privacy-agreement flag
     * instead.
     */
    public GMPrivacyConfig mGMPrivacyConfig;

    /**
     * get the  instance
     */
    public synchronized static GMInitManager getInstance(){
        // getInstance is synchronized, so two threads cannot each create an instance.
        if(sInstance == null){
            sInstance = new GMInitManager();
        }
        return sInstance;
    }

    /**
     * Chooses the direct-download network types for the SDK options. A value of 0 defers to the
     * global confirm setting: {2} when both it and isConfirmDownload are on, otherwise {1, 2, 3,
     * 4, 5}. A value of 2 gives {1, 2, 3, 4, 5}, and any other value, such as 1, gives {2}.
     */
    private int[] getDownloadConfirm(int popConfirm){
        if(popConfirm == 0){

            boolean isGlobalConfirmOpen = TPDownloadConfirm.getInstance().isToutiaoConfirmDownload();

            if(isConfirmDownload && isGlobalConfirmOpen){ //全局设置true
                return new int[]{2};
            }else{
                return new int[]{1, 2, 3, 4, 5};
            }

        }else if(popConfirm == 2){
            return new int[]{1, 2, 3, 4, 5};

        }else{
            return new int[]{2};
        }
    }

    /**
     * Static counterpart used by GMBanner for the slot download type; it returns 1 exactly where
     * getDownloadConfirm returns {2}, and 0 where it returns the full list, so popConfirm 2 gives
     * 0.
     */
    public static int popConfim(int popConfirm){
        if(popConfirm == 0){
            boolean isGlobalConfirmOpen = TPDownloadConfirm.getInstance().isToutiaoConfirmDownload();

            if(isConfirmDownload && isGlobalConfirmOpen){ //全局设置true
                return 1;
            }else{
                return 0;
            }
        }else if(popConfirm == 2){
            return 0;
        }else{
            return 1;
        }
    }

    public GMAdConfig buildV2Config() {

        // One test-device flag drives both SDK debug mode and network test mode below.
        boolean isDebug = TestDeviceUtil.getInstance().isNeedTestDevice();

        boolean isPrivacyUserAgree = GlobalTradPlus.getInstance().isPrivacyUserAgree();
        Log.i(TAG, "mGMPrivacyConfig == null ? "+(mGMPrivacyConfig == null)+"，privacyUserAgree :"+isPrivacyUserAgree);
        // A null or empty publisher value is passed as an empty string.
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(appName)
                .setDebug(isDebug)
                .setPublisherDid(TextUtils.isEmpty(mPublisherDid) ? "":mPublisherDid)
                .setOpenAdnTest(isDebug)
                .setConfigUserInfoForSegment(new GMConfigUserInfoForSegment())
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(mIsPaid)
                        .setTitleBarTheme(mTitleBarTheme)
                        .setAllowShowNotify(mAllowShowNotify)
                        .setAllowShowPageWhenScreenLock(mAllowShowPageWhenScreenLock)
                        .setDirectDownloadNetworkType(getDownloadConfirm(mPopConfirm)) //直接下载的网络类型
                        .setIsUseTextureView(true) //使用TextureView控件播放视频
                        .setNeedClearTaskReset()
                        .build())
                .setPrivacyConfig(mGMPrivacyConfig == null ? new UserDataCustomController(isPrivacyUserAgree) : getGMPrivacyConfig())
                .build();

    }

    /**
     * Takes effect only if set before initSDK calls buildV2Config, since the privacy config is
     * read only there.
     */
    public void setGmPrivacyConfig(GMPrivacyConfig gmPrivacyConfig) {
        this.mGMPrivacyConfig = gmPrivacyConfig;
    }

    @Override
    public void suportGDPR(Context context, Map<String, Object> mediationParams) {

    }

    public GMPrivacyConfig getGMPrivacyConfig() {
        return mGMPrivacyConfig;
    }

    @Override
    public void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, final InitCallback callback) {

        // Server values are applied only for a non-empty map; a missing app ID stays null and is
        // still used as the init key below.
        if (serverExtras != null && serverExtras.size() > 0) {
            appId = serverExtras.get(GMConstant.APP_ID);
            appName = serverExtras.get(GMConstant.APP_NAME);
            // A missing popconfirm keeps the default.
            if (serverExtras.get(GMConstant.POP_CONFIRM) != null) mPopConfirm = Integer.parseInt(serverExtras.get(GMConstant.POP_CONFIRM));

            Log.i(TAG, "appId: "+appId);
            Log.i(TAG, "appName: "+appName);
            Log.i(TAG, "mPopConfirm: "+mPopConfirm);
        }

        // Local values are cast directly, so each must hold the matching type (Integer for the
        // theme, String for the publisher, Boolean for the flags); a wrong type throws
        // ClassCastException, and a null theme or flag value throws NullPointerException on
        // unboxing.
        if (localExtras != null && localExtras.size() > 0) {

            if(localExtras.containsKey(GMConstant.TITLEBAR_THEME)){
                mTitleBarTheme = (int) localExtras.get(GMConstant.TITLEBAR_THEME);
            }
            if(localExtras.containsKey(GMConstant.PUBLISHER_DID)){
                mPublisherDid = (String)  localExtras.get(GMConstant.PUBLISHER_DID);
                Log.i(TAG, "PublisherDid: "+mPublisherDid);
            }

            if(localExtras.containsKey(GMConstant.ISPAID)){
                mIsPaid = (boolean) localExtras.get(GMConstant.ISPAID);

                Log.i(TAG, "IsPaid: "+mIsPaid);
            }

            if(localExtras.containsKey(GMConstant.ALLOW_SHOWNOTIFY)){
                mAllowShowNotify = (boolean) localExtras.get(GMConstant.ALLOW_SHOWNOTIFY);

                Log.i(TAG, "AllowShowNotify: "+mAllowShowNotify);
            }

            if(localExtras.containsKey(GMConstant.ALLOW_PAGE_WHEN_SCREENLOCK)){
                mAllowShowPageWhenScreenLock = (boolean) localExtras.get(GMConstant.ALLOW_PAGE_WHEN_SCREENLOCK);

                Log.i(TAG, "AllowShowPageWhenScreenLock: "+mAllowShowPageWhenScreenLock);
            }
        }

        // An app ID that is already initialized skips initialization, and the callback runs
        // immediately on the calling thread.
        if (TPInitMediation.isInited(appId)) {
            callback.onSuccess();
        } else {
            //save callback
            if(hasInit(appId,callback)){
                // When hasInit returns true, no second initialize call is made for this app ID.
                return;
            }
            //sdk初始化
            GMMediationAdSdk.initialize(context,buildV2Config());

            //延迟1秒回调初始化结果
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Reports success for appId through sendResult once the 1000 ms delay passes;
                    // the no-argument Handler binds to the calling thread's Looper, so initSDK
                    // must be called on a thread that has one.
                    sendResult(appId,true);
                }
            },1000);
        }

    }

    @Override
    public String getNetworkVersionName() {
        // The name is a fixed string, while the version code comes from the SDK.
        return "Gromore";
    }

    @Override
    public String getNetworkVersionCode() {
        return GMMediationAdSdk.getSdkVersion();
    }

}
