package com.ads.gro;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

import n6.AdLogger;
import n6.AdInfoStore;

public class GMAdManagerHolder {

    private static boolean sInit;

    public static GMAdConfig buildV2Config(Context context, String appId) {
        GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
        String channel = AdInfoStore.load(StringDecoder.decode(""));
        String subChannel = AdInfoStore.load(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(subChannel)) {
            userInfo.setChannel(channel);
            userInfo.setSubChannel(subChannel);
        }
        return new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString())
                .setDebug(AdLogger.isDebug())
                .setPublisherDid(getAndroidId(context))
                .setOpenAdnTest(false)
                .setConfigUserInfoForSegment(userInfo)
                .setPangleOption(new GMPangleOption.Builder()
                        .setIsPaid(false)
                        .setTitleBarTheme(1)
                        .setAllowShowNotify(true)
                        .setAllowShowPageWhenScreenLock(true)
                        .setDirectDownloadNetworkType(4, 1)
                        .setIsUseTextureView(true)
                        .setNeedClearTaskReset()
                        .setKeywords("")
                        .build())
                .setPrivacyConfig(new GMPrivacyConfig() {
                    @Override
                    public boolean isCanUseLocation() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseMacAddress() {
                        return true;
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return true;
                    }
                })
                .build();
    }

    private static void doInit(@NonNull Context context, String appId, GMSettingConfigCallback settingConfigCallback) {
        if (!sInit) {
            GMMediationAdSdk.initialize(context, buildV2Config(context, appId));
            GMMediationAdSdk.registerConfigCallback(settingConfigCallback);
            sInit = true;
        }
    }

    public static String getAndroidId(Context context) {
        String androidId = "";
        try {
            androidId = Settings.System.getString(context.getContentResolver(), StringDecoder.decode(""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return androidId;
    }

    public static void init(Context context, String appId, GMSettingConfigCallback callback) {
        doInit(context, appId, callback);
    }

    public static void initUnitySdkBanner(Activity activity) {
        GMMediationAdSdk.initUnityForBanner(activity);
    }

    @Deprecated
    private static void updateChannel(String channel) {
        GMConfigUserInfoForSegment user = new GMConfigUserInfoForSegment();
        user.setChannel(channel);
        user.setCustomInfos(new HashMap<>());
        GMMediationAdSdk.setUserInfoForSegment(user);
    }

    // When privacy is true, every kind of device data access is denied.
    public static void updatePrivacy(boolean privacy) {
        GMMediationAdSdk.updatePrivacyConfig(new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return !privacy;
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return !privacy;
            }

            @Override
            public boolean isCanUseMacAddress() {
                return !privacy;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return !privacy;
            }

            @Override
            public boolean isCanUseWifiState() {
                return !privacy;
            }

            @Override
            public boolean isCanUseOaid() {
                return !privacy;
            }
        });
    }

    @Deprecated
    private static void updateSubChannel(String subChannel) {
        GMConfigUserInfoForSegment user = new GMConfigUserInfoForSegment();
        user.setSubChannel(subChannel);
        user.setCustomInfos(new HashMap<>());
        GMMediationAdSdk.setUserInfoForSegment(user);
    }

    public static void updateUseInfo(String channel, String subChannel, Map<String, String> values) {
        GMConfigUserInfoForSegment user = new GMConfigUserInfoForSegment();
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(subChannel)) {
            user.setChannel(channel);
            user.setSubChannel(subChannel);
            if (values != null && !values.isEmpty()) {
                user.setCustomInfos(values);
            }
            GMMediationAdSdk.setUserInfoForSegment(user);
        }
    }
}
