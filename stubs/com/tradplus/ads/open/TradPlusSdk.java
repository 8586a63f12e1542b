// Stand-in for the TradPlus SDK: init, error codes, and each unit's waterfall: by default one layer of the GroMore custom adapter for the unit's format, built by class name.
package com.tradplus.ads.open;

import android.content.Context;

import com.tradplus.ads.base.GlobalTradPlus;
import com.tradplus.ads.network.response.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

public class TradPlusSdk {
    public static final int ERROR_NO_UNIT = 1001;
    public static final int ERROR_NOT_READY = 1002;
    public static final int ERROR_NO_FILL = 1003;
    public static final int ERROR_ADAPTER = 1004;

    public static final String FORMAT_REWARD = "reward";
    public static final String FORMAT_INTERSTITIAL = "interstitial";
    public static final String FORMAT_BANNER = "banner";
    public static final String FORMAT_NATIVE = "native";

    /** The custom network id of GroMore and the layer price the waterfall gives it. */
    static final String GROMORE_NETWORK_ID = "49";
    static final String GROMORE_LAYER_ECPM = "10";

    private static final Map<String, String> ADAPTERS = new HashMap<>();

    static {
        ADAPTERS.put(FORMAT_REWARD, "com.lanvanex.ads.adapter.GMInterstitialVideo");
        ADAPTERS.put(FORMAT_INTERSTITIAL, "com.lanvanex.ads.adapter.GMInterstitialVideo");
        ADAPTERS.put(FORMAT_BANNER, "com.lanvanex.ads.adapter.GMBanner");
        ADAPTERS.put(FORMAT_NATIVE, "com.lanvanex.ads.adapter.GMNative");
    }

    private static String appId;

    public static void initSdk(Context context, String tradPlusAppId) {
        GlobalTradPlus.getInstance().setContext(context);
        appId = tradPlusAppId;
    }

    public static String getAppId() {
        return appId;
    }

    /** The unit's waterfall: its format's GroMore layer, with the unit as GroMore placement. */
    public static ConfigResponse getConfig(String unitId, String format) {
        // The real TradPlus SDK fetches each unit's waterfall from its server. This stub builds it
        // here, with no network call, and gives an empty waterfall for an unknown format or an
        // empty unit id.
        ConfigResponse config = new ConfigResponse();
        String className = ADAPTERS.get(format);
        if (className == null || unitId == null || unitId.isEmpty()) return config;
        Map<String, String> serverExtras = new HashMap<>();
        serverExtras.put("appId", appId == null ? "" : appId);
        serverExtras.put("placementId", unitId);
        config.getWaterfall().add(new ConfigResponse.WaterfallBean(className, GROMORE_NETWORK_ID,
                new ConfigResponse.WaterfallBean.ConfigBean(unitId, GROMORE_LAYER_ECPM, serverExtras)));
        return config;
    }
}
