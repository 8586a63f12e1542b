/*
 * Lets a caller override only the banner callbacks it needs; onAdLoad, onAdClose and onAdRefresh
 * are extra hooks beyond the interface.
 */
package com.quanefen.did;

/**
 * A banner listener with every event, each doing nothing until overridden.
 */
public class FAdsBannerListenerImpl implements FAdsBannerListener {
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdFailed(String errorMsg) {
    }

    public void onAdLoad() {
    }

    public void onAdClose() {
    }

    public void onAdRefresh() {
    }
}
