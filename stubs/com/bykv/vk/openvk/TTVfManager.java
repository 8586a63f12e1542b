// Stand-in for the "vf" build of the Pangle ad SDK's manager (com.bykv.vk.openvk).
package com.bykv.vk.openvk;

public class TTVfManager {
    public String getSDKVersion() {
        // Fixed value in this stub; the real SDK returns its version.
        return "0.0.0.0";
    }
}
