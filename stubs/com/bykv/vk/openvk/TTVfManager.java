// Stand-in for the Pangle ad SDK (its "vf" edition): the manager.
package com.bykv.vk.openvk;

public class TTVfManager {
    public String getSDKVersion() {
        return "stand-in";
    }
}
