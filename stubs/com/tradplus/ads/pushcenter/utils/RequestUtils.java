// Stand-in for the TradPlus SDK: the name reported for a custom network, from its network id.
package com.tradplus.ads.pushcenter.utils;

public class RequestUtils {
    private static final RequestUtils INSTANCE = new RequestUtils();

    public static RequestUtils getInstance() {
        return INSTANCE;
    }

    public String getCustomAs(String networkId) {
        return "custom_" + networkId;
    }
}
