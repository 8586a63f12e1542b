/*
 * Three empty splash hooks; FAdsSplash calls them, and a subclass overrides the ones it wants.
 */
package com.quanefen.did;

/**
 * A splash listener with every event, each doing nothing until overridden.
 */
public class FAdsSplashListenerExtend {
    public void onSplashAdShowed() {
    }

    public void onSplashAdClosed() {
    }

    public void onSplashAdFailed(String errorMsg) {
    }
}
