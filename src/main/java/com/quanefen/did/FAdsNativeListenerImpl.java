/*
 * Lets a caller override only the native-ad callbacks it needs; onAdLoad and onAdClose are extra
 * hooks beyond the interface.
 */
package com.quanefen.did;

/**
 * A native-ad listener with every event, each doing nothing until overridden.
 */
public class FAdsNativeListenerImpl implements FAdsNativeListener {
    @Override
    public void onAdFailed(String errorMsg) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdClicked() {
    }

    public void onAdLoad() {
    }

    public void onAdClose() {
    }
}
