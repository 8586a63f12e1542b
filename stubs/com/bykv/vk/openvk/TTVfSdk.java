// Stand-in for the "vf" build of the Pangle ad SDK's entry (com.bykv.vk.openvk): its version.
package com.bykv.vk.openvk;

public final class TTVfSdk {
    private static final TTVfManager MANAGER = new TTVfManager();

    private TTVfSdk() {
    }

    public static TTVfManager getVfManager() {
        return MANAGER;
    }
}
