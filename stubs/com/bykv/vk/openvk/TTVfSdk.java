// Stand-in for the Pangle ad SDK (its "vf" edition): its manager, which reports the SDK version.
package com.bykv.vk.openvk;

public class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
