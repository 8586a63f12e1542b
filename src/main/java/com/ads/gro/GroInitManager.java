package com.ads.gro;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.tradplus.ads.base.adapter.TPInitMediation;

import java.util.Map;

import strings.StringDecoder;

/**
 * Starts GroMore for the Gro adapters through GMAdManagerHolder, once per app id: init succeeds
 * when GroMore's config has arrived, and concurrent inits wait for the same result.
 */
public class GroInitManager extends TPInitMediation {
    private static GroInitManager sInstance;

    public synchronized static GroInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new GroInitManager();
        }
        return sInstance;
    }

    public static String getAndroidId(Context context) {
        return GMAdManagerHolder.getAndroidId(context);
    }

    @Override
    public void initSDK(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras, InitCallback callback) {
        final String appId = serverExtras == null ? null : serverExtras.get(StringDecoder.decode(""));
        if (isInited(appId)) {
            callback.onSuccess();
            return;
        }
        if (hasInit(appId, callback)) {
            return;
        }
        GMAdManagerHolder.init(context, appId, new GMSettingConfigCallback() {
            @Override
            public void configLoad() {
                sendResult(appId, true);
            }
        });
        if (GMMediationAdSdk.configLoadSuccess()) {
            sendResult(appId, true);
        }
    }

    @Override
    public String getNetworkVersionName() {
        return "Gromore";
    }

    @Override
    public String getNetworkVersionCode() {
        return GMMediationAdSdk.getSdkVersion();
    }
}
