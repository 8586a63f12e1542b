// Stand-in for the Pangle ad SDK's manager (com.bytedance.sdk.openadsdk).
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    /**
     * getSDKVersion gives a fixed string in this stub, unlike the Pangle SDK, which reports its
     * own version.
     */
    public String getSDKVersion() {
        return "0.0.0.0";
    }
}
